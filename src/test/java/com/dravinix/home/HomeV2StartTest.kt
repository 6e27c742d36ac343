package com.dravinix.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.app.features.main.MainActivity
import com.dravinix.testing.AppScreens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A seeded user whose features turn the dynamic home (v2) and the activity rings on, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeV2StartTest : AppScreens() {

    @Test
    fun beaReachesHomeV2AfterTheRingsAnnouncement() {
        signIn("bea@acme.example")
        val announcement = Host.settle(Host.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)))
        announcement.findViewById<View>(com.dravinix.onboarding.R.id.exploreDravinixButton).performClick()
        val main = Host.settle(announcement) as MainActivity
        val sections = main.findViewById<RecyclerView>(R.id.homeItemsRecyclerView)
        until { sections.adapter?.itemCount == 4 }
        assertTrue(Host.texts(sections).containsAll(listOf("Get started", "How are you feeling?")))
    }
}
