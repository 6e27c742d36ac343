/*
 * Schedules a repeating daily reminder notification through WorkManager and posts it when the work
 * runs. The companion object computes the delay until the next chosen hour and minute, then
 * enqueues a one-day periodic request that is both named and tagged "hour_minute", so that cancel
 * can find it again. Each run, doWork picks a random message from one of three lists based on the
 * device's current hour. It then creates or reuses the high-importance channel and posts the
 * notification, which opens the main activity when tapped.
 */
package com.dravinix.setting.presentation.reminder.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dravinix.resources.R
import java.util.Calendar
import java.util.concurrent.TimeUnit

class NotifyWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val TAG_HOUR = "TAG_HOUR"
        const val TAG_MIN = "TAG_MIN"
        const val NOTIFICATION_CHANNEL = "dravinix_channel_01"
        const val NOTIFICATION_NAME = "DraviNix Reminders"
        const val NOTIFICATION_ID = "dravinix_notification_id"
        const val NOTIFICATION_WORK = "dravinix_notification_work"

        fun schedulePeriodicNotifications(context: Context, notificationHour: Int, notificationMinute: Int) {
            // Only the hour and minute are replaced, so the seconds and milliseconds of the
            // current time remain in the due time.
            val calendar: Calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, notificationHour)
                set(Calendar.MINUTE, notificationMinute)
            }

            val dueDate = calendar.timeInMillis
            val currentDate = System.currentTimeMillis()

            // For first time
            var delay: Long = if (dueDate > currentDate) {
                dueDate - currentDate
            } else {
                // Next day, if it's same hour but lesser minutes or if it's lesser hour
                calendar.apply {
                    // For example, a 09:15 reminder requested at 14:30 is moved to 09:15 tomorrow,
                    // giving a first delay of about 18h45m. A due time equal to the current time
                    // also lands here.
                    add(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, notificationHour)
                    set(Calendar.MINUTE, notificationMinute)
                }.timeInMillis - currentDate
            }

            // The hour and minute are stored for the worker, and the notification id is always 0.
            val data = Data.Builder()
                    .putInt(TAG_HOUR, notificationHour)
                    .putInt(TAG_MIN, notificationMinute)
                    .putInt(NOTIFICATION_ID, 0)
                    .build()

            // After the first delay, WorkManager repeats the work at most once per day. Because of
            // WorkManager's flexible timing, a run can be later than the exact minute.
            val dailyWork = PeriodicWorkRequest.Builder(NotifyWork::class.java, 1, TimeUnit.DAYS)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setInputData(data)
                    .addTag("${notificationHour}_${notificationMinute}")
                    .build()
            // The unique name is the same string as the tag, for example "9_15". REPLACE means
            // that scheduling the same time again swaps out the existing request instead of adding
            // a second one.
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork("${notificationHour}_${notificationMinute}", ExistingPeriodicWorkPolicy.REPLACE, dailyWork)

        }

        fun cancel(context: Context, notificationHour: Int, notificationMinute: Int) {
            // This matches only work enqueued with the same hour and minute, so reminders set for
            // other times keep running.
            WorkManager.getInstance(context).cancelAllWorkByTag("${notificationHour}_${notificationMinute}")
        }
    }

    /**
     * These are the message pools for 00–11, 12–17 and 18–23 o'clock. Each holds nine resource
     * ids.
     */
    val morningNotifText = listOf(
        R.string.notif_body_1_1,
        R.string.notif_body_1_2,
        R.string.notif_body_1_3,
        R.string.notif_body_1_4,
        R.string.notif_body_1_5,
        R.string.notif_body_1_6,
        R.string.notif_body_1_7,
        R.string.notif_body_1_8,
        R.string.notif_body_1_9
    )

    val afternoonNotifText = listOf(
        R.string.notif_body_2_1,
        R.string.notif_body_2_2,
        R.string.notif_body_2_3,
        R.string.notif_body_2_4,
        R.string.notif_body_2_5,
        R.string.notif_body_2_6,
        R.string.notif_body_2_7,
        R.string.notif_body_2_8,
        R.string.notif_body_2_9
    )

    val eveningNotifText = listOf(
        R.string.notif_body_3_1,
        R.string.notif_body_3_2,
        R.string.notif_body_3_3,
        R.string.notif_body_3_4,
        R.string.notif_body_3_5,
        R.string.notif_body_3_6,
        R.string.notif_body_3_7,
        R.string.notif_body_3_8,
        R.string.notif_body_3_9
    )

    override fun doWork(): Result {
        // The id is read as a long with a default of 0 and then narrowed to Int.
        sendNotification(inputData.getLong(NOTIFICATION_ID, 0).toInt())
        return Result.success()
    }

    private fun sendNotification(notificationId: Int) {

        // The activity is looked up by its class name at run time. If no class has that name, this
        // throws ClassNotFoundException.
        val intent = Intent(applicationContext, Class.forName("com.dravinix.app.features.main.MainActivity")).apply {
            // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK
            // drops any existing task first.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(NOTIFICATION_ID, notificationId)
        }

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val title = applicationContext.getString(R.string.global_reminder)
        var completed = applicationContext.getString(R.string.notif_body_1_1)


        val calendar = Calendar.getInstance()
        val hours = calendar[Calendar.HOUR_OF_DAY]
        // The message is chosen from the hour of the run, not the scheduled hour. A delayed 11:50
        // reminder that runs at 12:05 uses the afternoon pool. Since HOUR_OF_DAY is 0–23, one
        // branch always replaces the default text.
        if (hours in 0..11) {
            val randomIndex = morningNotifText.random()
            completed = applicationContext.getString(randomIndex)
        } else if (hours in 12..17) {
            val randomIndex = afternoonNotifText.random()
            completed = applicationContext.getString(randomIndex)
        } else if (hours in 18..23) {
            val randomIndex = eveningNotifText.random()
            completed = applicationContext.getString(randomIndex)
        }

        // Request code 0 without FLAG_UPDATE_CURRENT means that an existing matching PendingIntent
        // is reused.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL)
                .setSmallIcon(com.dravinix.setting.R.drawable.ic_stat_onesignal_default)
                .setColor(ContextCompat.getColor(applicationContext, com.dravinix.setting.R.color.color_9A79F3))
                .setContentTitle(title)
                .setContentText(completed)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        // Priority affects only Android versions before 8.0. On newer versions, the channel
        // importance governs behaviour instead.
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.setChannelId(NOTIFICATION_CHANNEL)

        val notificationSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

        // NotificationChannel requires API 26 or higher.
        val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL, NOTIFICATION_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        }
        notificationChannel.setSound(notificationSoundUri, audioAttributes)

        // The channel is recreated on every run. Once a channel exists, Android ignores later
        // changes to its sound, lights and vibration.
        notificationManager.createNotificationChannel(notificationChannel)

        // Reusing the same id replaces any earlier reminder that is still shown, rather than
        // stacking a new one.
        notificationManager.notify(notificationId, builder.build())
    }
}
