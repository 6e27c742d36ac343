package com.dravinix.rings

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dravinix.rings.presentation.info.RingsInfoFragment
import com.dravinix.rings.presentation.main.RingsFragment
import com.dravinix.testing.AppScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rings → the page's info icon → the info page's back arrow returns to the rings page, whose info icon opens it again. */
@RunWith(RobolectricTestRunner::class)
class RingsInfoBackTest : AppScreens() {
    @Test
    fun theInfoPagesBackArrowReturnsToTheRings() {
        signIn()
        val rings = open("rings") as FragmentActivity
        val pages = (rings.supportFragmentManager.findFragmentById(R.id.navHostRings) as NavHostFragment).childFragmentManager
        fun shown() = pages.fragments.singleOrNull()
        // Twice: the second tap navigates from where the nav controller thinks it is after the back.
        repeat(2) {
            until { shown() is RingsFragment && rings.findViewById<View>(R.id.ringsInfoToolTipImageView)?.hasOnClickListeners() == true }
            rings.findViewById<View>(R.id.ringsInfoToolTipImageView).performClick()
            until { (shown() as? RingsInfoFragment)?.view != null }
            assertTrue(shown() is RingsInfoFragment)

            shown()!!.requireView().findViewById<View>(R.id.buttonBack).performClick()
            until { shown() is RingsFragment }
            assertTrue(shown() is RingsFragment)
            assertFalse(rings.isFinishing)
        }
    }
}
