package com.dravinix.core.presentation.breathe.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.dravinix.core.presentation.breathe.service.VibrationReceiver

/**
 * The wake-up timer of a running breathing session: an alarm that reaches [VibrationReceiver],
 * which wakes [com.dravinix.core.presentation.breathe.service.VibrationService] again, and that
 * re-arms the timer, so the session goes on while the device idles.
 */
object BreatheReceiverUtils {
    private const val REQUEST_CODE = 1
    private const val INTERVAL_MS = 60_000L

    fun startVibration(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + INTERVAL_MS,
            pendingIntent(context)
        )
    }

    fun cancelVibrationTimer(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent(context))
    }

    private fun pendingIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
        context,
        REQUEST_CODE,
        Intent(context, VibrationReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
