package com.dravinix.explore

import android.app.Application
import android.os.Looper
import android.view.View
import com.dravinix.R
import com.dravinix.common.permission.CallPermissionDialogFragmentTest.ThemedActivity
import com.dravinix.explore.presentation.assess.bottomsheet.WellBeingBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WellBeingPromptTest {

    @Test
    fun startOpensTheAssessmentAndLaterOnlyClosesThePrompt() {
        val fm = Robolectric.buildActivity(ThemedActivity::class.java).setup().get().supportFragmentManager
        var started = 0
        fun tap(button: Int) {
            WellBeingBottomSheetFragment.show(fm) { started++ }
            shadowOf(Looper.getMainLooper()).idle()
            fm.findFragmentByTag(WellBeingBottomSheetFragment.TAG)!!.requireView().findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(fm.findFragmentByTag(WellBeingBottomSheetFragment.TAG))
        }
        tap(R.id.laterButton)
        assertEquals(0, started)
        tap(R.id.startButton)
        assertEquals(1, started)
    }
}
