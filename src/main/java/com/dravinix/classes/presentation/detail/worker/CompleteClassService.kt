/*
 * Hands a class completion to CompleteClassReceiver through an alarm. onStartCommand acts only
 * when both extras are present, copies them into a broadcast PendingIntent and schedules it with
 * AlarmManager; onDestroy cancels that alarm. Request code 0 with FLAG_UPDATE_CURRENT makes every
 * start reuse one PendingIntent, so the latest extras replace earlier ones.
 */
package com.dravinix.classes.presentation.detail.worker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder
import com.dravinix.foundation.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CompleteClassService : Hilt_CompleteClassService() {

    @Inject
    lateinit var userManager: UserManager

    private var alarmManager: AlarmManager? = null
    private lateinit var completeWorkPendingIntent: PendingIntent

    companion object {
        const val EXTRA_CLASS_SESSION_ID = "keyClassSessionId"
        const val EXTRA_CLASS_TOTAL_WATCH_TIME = "keyClassTotalWatchTime"
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            if (it.hasExtra(EXTRA_CLASS_SESSION_ID) && it.hasExtra(EXTRA_CLASS_TOTAL_WATCH_TIME)) {
                val classId = it.getIntExtra(EXTRA_CLASS_SESSION_ID, 0)
                val totalWatchTime = it.getIntExtra(EXTRA_CLASS_TOTAL_WATCH_TIME, 0)
                Intent(this, CompleteClassReceiver::class.java).let { intentReceiver ->
                    intentReceiver.putExtra(EXTRA_CLASS_SESSION_ID, classId)
                    intentReceiver.putExtra(EXTRA_CLASS_TOTAL_WATCH_TIME, totalWatchTime)
                    completeWorkPendingIntent = PendingIntent.getBroadcast(
                        this,
                        0,
                        intentReceiver,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                // Only the seconds field changes, keeping the current minute and milliseconds. At
                // 10:15:40.250 the target is 10:15:01.250, which is already past, so the alarm is
                // delivered right away; at 10:15:00.500 the target is 10:15:01.500, half a second
                // later.
                val calendar = Calendar.getInstance().also { it ->
                    it[Calendar.SECOND] = 1
                }
                alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                alarmManager?.set(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    completeWorkPendingIntent
                )
           }
        }

        // After a kill the system does not restart the service.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // alarmManager becomes non-null only in the branch that also assigns
        // completeWorkPendingIntent, so the safe call skips cancel when no alarm was scheduled.
        alarmManager?.cancel(completeWorkPendingIntent)
        super.onDestroy()
    }
}
