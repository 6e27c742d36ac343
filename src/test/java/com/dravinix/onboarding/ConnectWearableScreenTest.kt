package com.dravinix.onboarding

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.onboarding.presentation.OnboardingActivity
import com.dravinix.onboarding.presentation.joincircles.JoinCirclesFragment
import com.dravinix.onboarding.presentation.wearable.ConnectWearableFragment
import com.dravinix.testing.AppScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older onboarding's wearable step and the circles step it leads to, in OnboardingActivity of the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ConnectWearableScreenTest : AppScreenTest() {
    @Test
    fun notNowLeadsOnToJoiningCircles() {
        val onboarding = open(OnboardingActivity::class.java)
        val host = onboarding.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.connectWearableFragment)
        awaitMain { (host.childFragmentManager.primaryNavigationFragment as? ConnectWearableFragment)?.view != null }
        assertEquals(View.VISIBLE, onboarding.findViewById<View>(R.id.ll_onboarding_progress_bar).visibility)

        onboarding.findViewById<View>(R.id.button_connect_wearable_not_now).performClick()
        awaitMain { host.childFragmentManager.primaryNavigationFragment is JoinCirclesFragment }
        assertEquals(R.id.joinCirclesFragment, host.navController.currentDestination?.id)
        // Each category row shows its circles above its name.
        val categories = onboarding.findViewById<RecyclerView>(R.id.rv_join_circles)
        awaitMain { categories.childCount == 2 }
        assertEquals(listOf("Sleep Circle", "Mindful Moments", "Well-being"), Host.texts(categories.getChildAt(0)))
    }
}
