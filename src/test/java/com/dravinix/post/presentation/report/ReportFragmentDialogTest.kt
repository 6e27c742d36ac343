package com.dravinix.post.presentation.report

import android.app.Application
import android.os.Looper
import android.view.View
import com.dravinix.R
import com.dravinix.common.permission.CallPermissionDialogFragmentTest.ThemedActivity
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
class ReportFragmentDialogTest {

    @Test
    fun eachReasonReportsItsIssueCodeAndClosesTheSheet() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        val reported = mutableListOf<Int>()
        val listener = object : ReportFragmentDialog.ReportListener {
            override fun onSpam(issue: Int) { reported += issue }
            override fun onSensitive(issue: Int) { reported += issue }
            override fun onHarmful(issue: Int) { reported += issue }
            override fun onSuicide(issue: Int) { reported += issue }
        }
        val fm = activity.supportFragmentManager
        for (reason in listOf(R.id.harmful, R.id.spam, R.id.suicide, R.id.sensitive)) {
            ReportFragmentDialog.show(fm, listener)
            shadowOf(Looper.getMainLooper()).idle()
            fm.findFragmentByTag("ReportFragmentDialog")!!.requireView().findViewById<View>(reason).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(fm.findFragmentByTag("ReportFragmentDialog"))
        }
        assertEquals(listOf(3, 1, 4, 2), reported)
    }
}
