/*
 * Drives the reminder flow through the app's own screens. The test signs in, opens settings and
 * taps through to ReminderActivity. It types 7 and 30 into the material time picker's keyboard
 * mode and confirms. Then it waits for the unique work "7_30" and checks that its only entry is
 * ENQUEUED. Finally it runs that work as the platform would and expects the one posted
 * notification to carry the global reminder title.
 */
package com.dravinix.setting.presentation.reminder

import android.app.Dialog
import android.app.NotificationManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dravinix.setting.R
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.dravinix.testing.runScheduledWork
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings → reminders: a first reminder saved at 07:30 gets its daily work, whose notification posts. */
@RunWith(RobolectricTestRunner::class)
class ReminderScheduleTest : AppScreens() {
    @Test
    fun aFirstSavedReminderIsScheduledAndItsNotificationPosts() {
        signIn()
        val settings = open("settings")
        until { settings.findViewById<View>(R.id.buttonScheduleReminders) != null }
        // performClick only fires the listener of the view it is called on, so the call is made on
        // the row's inner clickView.
        settings.findViewById<View>(R.id.buttonScheduleReminders).findViewById<View>(R.id.clickView).performClick()
        // nextStarted runs the looper until settings starts its next activity. That intent is
        // opened and cast to ReminderActivity, so the cast fails if another screen was started.
        val reminders = open(nextStarted()) as ReminderActivity

        reminders.findViewById<View>(R.id.reminderButton).performClick()
        lateinit var picker: Dialog
        // The picker is found by its fragment tag. Its dialog is captured once it exists, with the
        // looper run between checks.
        until { (reminders.supportFragmentManager.findFragmentByTag("ReminderActivity") as? DialogFragment)?.dialog?.also { picker = it } != null }
        // The picker's keyboard mode: hour and minute typed in.
        picker.findViewById<View>(R.id.material_timepicker_mode_button).performClick()
        // Each input field wraps its own EditText, so the text is set on the inner one.
        for ((field, text) in listOf(R.id.material_hour_text_input to "7", R.id.material_minute_text_input to "30"))
            picker.findViewById<View>(field).findViewById<EditText>(R.id.material_timepicker_edit_text).setText(text)
        picker.findViewById<View>(R.id.material_timepicker_ok_button).performClick()
        // The save's results are posted from a worker thread while the main thread is busy.
        Thread.sleep(500)

        val work = WorkManager.getInstance(app)
        // Waits for the save to enqueue its work, named by hour and minute: 7 and 30 give "7_30".
        until { work.getWorkInfosForUniqueWork("7_30").get().isNotEmpty() }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.getWorkInfosForUniqueWork("7_30").get().map { it.state })

        // The work's initial delay runs on the wall clock, which the test never moves, so the job
        // is started directly.
        runScheduledWork("7_30")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() also fails the test if more than one notification was posted.
        until { notifications.allNotifications.isNotEmpty() }
        assertEquals(app.getString(com.dravinix.resources.R.string.global_reminder),
            shadowOf(notifications.allNotifications.single()).contentTitle)
    }
}
