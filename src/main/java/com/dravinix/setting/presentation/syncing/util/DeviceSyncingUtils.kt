/*
 * Schedules two one-shot pedometer alarms, each aimed at its own broadcast receiver, and starts a
 * phone data collection service after a one-time battery optimization prompt. Each alarm's
 * PendingIntent is kept in a mutable field of this singleton, so cancelling works only through
 * that same stored reference. Every start call cancels its previous alarm first, so at most one
 * alarm of each kind is held here. The service start also turns on a boot receiver, and both
 * classes are looked up by name at run time.
 */
package com.dravinix.setting.presentation.syncing.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit

import com.dravinix.common.extensions.verifyBatteryOptimization
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.setting.R
import com.dravinix.setting.presentation.syncing.pedometer.PedometerDelayLoggingReceiver
import com.dravinix.setting.presentation.syncing.pedometer.PedometerLoggingReceiver

import java.util.Calendar

object DeviceSyncingUtils {
    var isRevertedPermission = false
    /**
     * Holds the 10-minute alarm's PendingIntent; it is null when no alarm was set or after it is
     * cancelled.
     */
    var pedometerTimerPendingIntent: PendingIntent? = null
    /**
     * Holds the 1-second idle alarm's PendingIntent, which is kept apart from the 10-minute one.
     */
    var pedometerIdleTimerPendingIntent: PendingIntent? = null
    private val BOOT_RECEIVER_CLASS_NAME = "com.dravinix.setting.presentation.syncing.BootReceiver"
    private val PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME = "com.dravinix.setting.presentation.syncing.PhoneDataCollectionService"
    /**
     * Replaces any pending 10-minute alarm: a call at 12:00:00 sets a wall-clock alarm for
     * 12:10:00.
     */
    fun startPedometerCachingTimer(context: Context) {
        cancelPedometerCachingTimer(context)
        val calendar = Calendar.getInstance().apply {
            add(Calendar.MINUTE, 10)
        }
        // Request code 0 is shared with the idle timer, but the two Intents target different
        // receiver classes, so they stay distinct PendingIntents.
        pedometerTimerPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, PedometerLoggingReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        pedometerTimerPendingIntent?.let {
            // setAndAllowWhileIdle lets the alarm fire during Doze, and RTC_WAKEUP wakes the
            // device at that wall-clock time.
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                it
            )
        }
    }

    /**
     * Same scheme as the 10-minute timer, but it fires PedometerDelayLoggingReceiver one second
     * from now.
     */
    fun startPedometerIdleCachingTimer(context: Context) {
        cancelIdlePedometerCachingTimer(context)
        val calendar = Calendar.getInstance().apply {
            add(Calendar.SECOND, 1)
        }
        pedometerIdleTimerPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, PedometerDelayLoggingReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        pedometerIdleTimerPendingIntent?.let {
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                it
            )
        }
    }

    /**
     * Cancels only the alarm whose PendingIntent is still stored, then clears the field, so a
     * repeat call does nothing.
     */
    fun cancelPedometerCachingTimer(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        pedometerTimerPendingIntent?.let {
            alarmManager.cancel(it)
            pedometerTimerPendingIntent = null
        }
    }

    fun cancelIdlePedometerCachingTimer(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        pedometerIdleTimerPendingIntent?.let {
            alarmManager.cancel(it)
            pedometerIdleTimerPendingIntent = null
        }
    }

    fun verifyBatteryOptimization(
        context: Context,
        requestPermissionLauncher: ActivityResultLauncher<String>
    ) {
        // Mode 0 opens the shared preferences file privately.
        val preferences = context.getSharedPreferences(LocalMediaDataKey.localData, 0)
        // The flag is saved before the prompt is shown, so the battery optimization prompt appears
        // at most once per install, even if the user dismisses it.
        if (!preferences.getBoolean("batteryOptimization", false)) {
            preferences.edit {
                putBoolean("batteryOptimization", true)
            }
            // Passes the permission check as a callback to the extension, so the next step runs
            // through that extension.
            context.verifyBatteryOptimization(R.string.deviceSyncing_batteryOptimization) {
                checkActivityPermission(context, requestPermissionLauncher)
            }
        } else {
            checkActivityPermission(context, requestPermissionLauncher)
        }
    }

    private fun checkActivityPermission(
        context: Context,
        requestPermissionLauncher: ActivityResultLauncher<String>
    ) {
        // Only below Android Q (API 29) does this start the collection service directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            startPhoneDataCollectionService(context)
        }
    }

    fun startPhoneDataCollectionService(context: Context) {
        // Resolves the service by name, and Class.forName throws ClassNotFoundException if that
        // class is absent.
        val service = Class.forName(PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME)
        context.startService(Intent(context, service))
        enableBootReceiver(context)
    }

    private fun enableBootReceiver(context: Context) {
        val receiver = ComponentName(context, Class.forName(BOOT_RECEIVER_CLASS_NAME))
        // Enables the boot receiver after the service start; DONT_KILL_APP keeps the app process
        // alive while the component state changes.
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
