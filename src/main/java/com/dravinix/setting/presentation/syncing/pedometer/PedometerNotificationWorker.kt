/*
 * A WorkManager coroutine worker that posts a silent, ongoing, low-priority notification which
 * opens the main activity when tapped, then queues itself to run again ten minutes later. doWork
 * moves the work onto the IO dispatcher and hands off to showPedometerNotification. That method
 * calls scheduleWork on both success and failure, so the ten-minute cycle keeps going after an
 * error. Each reschedule uses one unique work name with REPLACE, so any unfinished request under
 * that name gives way to the new one.
 */
package com.dravinix.setting.presentation.syncing.pedometer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PedometerNotificationWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
): CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            showPedometerNotification()
        }
    }

    private suspend fun showPedometerNotification(): Result{
        try {
            val intent = Intent(applicationContext, Class.forName("com.dravinix.app.features.main.MainActivity"))
            // FLAG_CANCEL_CURRENT cancels an earlier PendingIntent for the same intent and request
            // code 0 before a new one is made. From API 31 (S) a mutability flag is required, so
            // FLAG_MUTABLE is added there and 0 elsewhere.
            val pendingFlags =
                PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_MUTABLE
                else
                    0

            val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, pendingFlags)
            // The notification goes to the "dravinix.pedometer" channel. With setOngoing(true) and
            // setAutoCancel(false), neither a swipe nor a tap removes it.
            val notification = NotificationCompat.Builder(applicationContext, "dravinix.pedometer")
                .setContentTitle("Calmora")
                .setContentText("Calmora pedometer service is running")
                .setSmallIcon(com.dravinix.resources.R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setSilent(true)
                .setWhen(0)
                .setOngoing(true)
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()

            with(NotificationManagerCompat.from(applicationContext)) {
                // The id is fixed at 10, so each run updates the same notification rather than
                // adding another one.
                notify(10, notification)
            }

            scheduleWork()
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // Rescheduling here as well means a failed post ends only this run, not the repeating
            // chain.
            scheduleWork()
            return Result.failure()
        }
    }

    private fun scheduleWork() {
        val request = OneTimeWorkRequestBuilder<PedometerNotificationWorker>()
            .setInitialDelay(10, TimeUnit.MINUTES)
            .addTag("pedometerNotificationWorker")
            .build()

        WorkManager.getInstance(applicationContext).enqueueUniqueWork("pedometerNotificationWorker", ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        const val ANDROID = "Android"
    }
}
