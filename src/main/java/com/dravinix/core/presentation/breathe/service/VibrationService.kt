/*
 * Runs a foreground service that paces a breathing session by broadcasting timed phase intents.
 * onCreate posts the notification and enters the foreground. Each start intent either wakes the
 * vibration (awaken extra) or cancels any running session and launches a new one in a coroutine. A
 * session picks a rhythm by type and repeats inhale, hold, exhale and an optional second hold for
 * as many whole rounds as fit the duration, sending a start broadcast per phase plus ticks and
 * then an end broadcast. After that the service leaves the foreground and stops itself, while
 * onDestroy cancels the scope, notification and vibration timer.
 */
package com.dravinix.core.presentation.breathe.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.akexorcist.localizationactivity.ui.LocalizationService
import com.dravinix.core.R
import com.dravinix.core.presentation.breathe.util.BreatheReceiverUtils
import com.dravinix.events.BreatheStep
import com.dravinix.events.EventBreathe
import com.dravinix.resources.R.string as DraviNix_String
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class VibrationService : LocalizationService() {

    /**
     * SupervisorJob parents every session coroutine, so a failing session does not cancel the
     * scope; onDestroy cancels it to end all of them.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Holds the running session so a new start command can cancel it before launching another.
     */
    private var sessionJob: Job? = null
    /**
     * Set in createNotificationChannel during onCreate and read in onDestroy.
     */
    private lateinit var nm: NotificationManager

    companion object {
        const val EXTRA_BREATHE_TYPE = "breatheType"
        const val ACTION_AWAKEN = "AWAKEN"

        /**
         * Key read from incoming start intents; it differs from DURATION_IN_SEC, the key put on
         * outgoing phase broadcasts.
         */
        private const val EXTRA_DURATION_SEC = "durationSec"
        /**
         * Used as the delay in milliseconds between inhale ticks, so a 2.5 s inhale gives 25
         * ticks.
         */
        private const val BREATHE_IN_TICKS: Long = 100L // 0.1 sec
        /**
         * Used as the delay in milliseconds between exhale ticks, so a 5.0 s exhale gives 10
         * ticks.
         */
        private const val BREATHE_OUT_TICKS: Long = 500L // 0.5 sec
        private const val DURATION_IN_SEC = "durationInSec"

        private const val NOTIFICATION_ID = 1
        private const val NOTIFICATION_CHANNEL_ID = "dravinix.channel"
        private const val NOTIFICATION_NAME = "DraviNix Background Service"
    }

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before the notification is built on it and before
        // startForeground.
        createNotificationChannel()
        val title = getString(DraviNix_String.breathe_notif_title)
        val text = getString(DraviNix_String.breathe_notif_subtitle)
        val notification = buildNotification(title, text)
        Timber.d("VibrationService startForeground")
        // Below API 33 the two-argument form is used; from API 33 the service type is passed as
        // media playback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            startForeground(NOTIFICATION_ID, notification)
        } else {
            startForeground(
                NOTIFICATION_ID, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent, as on a sticky restart, skips everything and only returns START_STICKY.
        intent?.let {
            Timber.d("Received start id $startId")
            Timber.d(intent.getIntExtra(EXTRA_BREATHE_TYPE, 0).toString())
            Timber.d(intent.getIntExtra(EXTRA_DURATION_SEC, 0).toString())
            val breatheType = intent.getIntExtra(EXTRA_BREATHE_TYPE, 0)
            // A missing duration extra gives 60 seconds, while a missing type gives 0, which
            // startBreathe ignores.
            val durationInSec = intent.getIntExtra(EXTRA_DURATION_SEC, 60)

            // Runs for every non-null intent, before the awaken check, so an awaken intent with
            // true triggers it twice.
            BreatheReceiverUtils.startVibration(applicationContext)

            // Awaken intents return here without touching sessionJob, so a running session
            // continues; a false value only gets the first startVibration call.
            if (intent.hasExtra(ACTION_AWAKEN)) {
                if (intent.getBooleanExtra(ACTION_AWAKEN, false)) {
                    EventBus.getDefault().post(EventBreathe(BreatheStep.INTENT_BREATHE_START, intent))
                    BreatheReceiverUtils.startVibration(applicationContext)
                }
                return START_STICKY
            }

            // Cancelling takes effect at the next delay inside the old session, so it stops
            // without sending its end broadcast.
            sessionJob?.cancel()
            sessionJob = scope.launch(Dispatchers.IO) {
                startBreathe(
                    breatheType = breatheType,
                    durationInSec = durationInSec
                )
                // Reached only when the session runs to its end; a cancelled session throws at its
                // delay and skips these, leaving the newer session's service running.
                stopForeground(true)
                stopSelf()
            }
        }

        return START_STICKY
    }

    private suspend fun startBreathe(breatheType: Int, durationInSec: Int) {

        Timber.d("breatheType: $breatheType")
        // Types other than 1, 2 or 3, including the default 0, run no rounds and send no end
        // broadcast; the caller then stops the service at once.
        when (breatheType) {
            // 2.5-4.4-5.0 rhythm
            1 -> {
                breathe(
                    durationInSec = durationInSec,
                    breatheIn = 2.5,
                    breatheHold = 4.4,
                    breatheOut = 5.0
                )
            }
            // Box breathing: 4-4-4-4
            2 -> {
                breathe(
                    durationInSec = durationInSec,
                    breatheIn = 4.0,
                    breatheHold = 4.0,
                    breatheOut = 4.0,
                    holdAfterExhale = true
                )
            }
            // 3.5-3.5 rhythm without hold
            3 -> {
                breathe(
                    durationInSec = durationInSec,
                    breatheIn = 3.5,
                    breatheHold = 0.0,
                    breatheOut = 3.5
                )
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the scope stops any running session mid-phase, so no end broadcast is sent
        // from here.
        scope.cancel()
        nm.cancel(NOTIFICATION_ID)
        BreatheReceiverUtils.cancelVibrationTimer(applicationContext)
        stopForeground(true)
        stopSelf()
    }

    private suspend fun breatheIn(durationInSec: Double) {
        // Tick count is the phase length divided by the 100 ms interval, truncated: 2.5 s gives 25
        // ticks and 3.5 s gives 35.
        val totalTicks = ((durationInSec * 1000) / BREATHE_IN_TICKS).toInt()
        Timber.d("Breathe in ticks for $totalTicks")

        val startIntent = Intent(VibrationIntent.INTENT_START_BREATHE_IN)
        startIntent.putExtra(DURATION_IN_SEC, durationInSec)

        val tickIntent = Intent(VibrationIntent.INTENT_BREATHE_IN)
        // The start broadcast carries the phase length; tick broadcasts carry no extras and each
        // follows a 100 ms delay, the first one 100 ms after the start.
        startIntent.send()

        repeat(totalTicks) {
            delay(BREATHE_IN_TICKS)
            tickIntent.send()
        }
    }

    /**
     * Every broadcast reuses request code 0, so each intent is wrapped as a PendingIntent matched
     * by action, whose extras each send replaces. From Android 12 (above R) a mutability flag is
     * required.
     */
    private fun Intent.send() {
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            this,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_CANCEL_CURRENT
        )
        pendingIntent.send()
    }

    private suspend fun breatheHold(durationInSec: Double) {
        Timber.d("Breathe hold for $durationInSec seconds")
        val startIntent = Intent(VibrationIntent.INTENT_START_BREATH_HOLD)
        val tickIntent = Intent(VibrationIntent.INTENT_BREATHE_HOLD)
        startIntent.putExtra(DURATION_IN_SEC, durationInSec)
        startIntent.send()
        // Unlike inhale and exhale, a hold sends one tick immediately and then sleeps the whole
        // length, so 4.4 s sleeps 4400 ms.
        tickIntent.send()
        delay((durationInSec * 1000).toLong())
    }

    private suspend fun breatheOut(durationInSec: Double) {
        // Exhale ticks every 500 ms: 5.0 s gives 10 ticks, 4.0 s gives 8 and 3.5 s gives 7.
        val totalTicks = ((durationInSec * 1000) / BREATHE_OUT_TICKS).toInt()
        Timber.d("Breathe out ticks for $totalTicks")

        val startIntent = Intent(VibrationIntent.INTENT_START_BREATHE_OUT)
        startIntent.putExtra(DURATION_IN_SEC, durationInSec)

        val tickIntent = Intent(VibrationIntent.INTENT_BREATHE_OUT)
        // Unlike inhale ticks, exhale ticks also carry the phase length.
        tickIntent.putExtra(DURATION_IN_SEC, durationInSec)

        startIntent.send()
        repeat(totalTicks) {
            delay(BREATHE_OUT_TICKS)
            tickIntent.send()
        }
    }

    /** @param holdAfterExhale: is true when rhythm is in 4 count
     * [durationInSec] is in seconds
     */
    private suspend fun breathe(
        durationInSec: Int,
        breatheIn: Double,
        breatheHold: Double,
        breatheOut: Double,
        holdAfterExhale: Boolean = false,
    ) {
        val total: Int
        if (holdAfterExhale) {
            // With holdAfterExhale the hold counts twice per round, so box breathing for 60 s
            // gives 60 / 16 = 3.75, truncated to 3 rounds.
            total = (durationInSec / (breatheIn + breatheHold + breatheOut + breatheHold)).toInt()
            Timber.e("Breathe mode starts | Total round: $total for duration of $durationInSec seconds | $breatheIn-$breatheHold-$breatheOut-$breatheHold | holdAfterExhale: $holdAfterExhale")
        } else {
            // Only whole cycles count: type 1 for 60 s gives 60 / 11.9 ≈ 5.04, so 5 rounds, and
            // type 3 gives 60 / 7 ≈ 8.57, so 8; leftover seconds are not played.
            total = (durationInSec / (breatheIn + breatheHold + breatheOut)).toInt()
            Timber.e("Breathe mode starts | Total round: $total for duration of $durationInSec seconds | $breatheIn-$breatheHold-$breatheOut | holdAfterExhale: $holdAfterExhale")
        }

        repeat(total) {
            breatheIn(breatheIn)
            // A zero hold, as in type 3, skips the hold phase, so no hold broadcasts are sent.
            if (breatheHold > 0) {
                breatheHold(breatheHold)
            }
            breatheOut(breatheOut)
            if (holdAfterExhale) {
                breatheHold(breatheHold)
            }
        }
        // Sent once after all rounds, even when zero rounds fit the duration.
        val endIntent = Intent(VibrationIntent.INTENT_BREATHE_END)
        endIntent.send()
        Timber.e("Breathe mode completed")
    }

    /**
     * The service is only started, never bound, so binding returns null.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun createNotificationChannel(): String {
        // Initializing Notification Channel, default importance:
        nm =
            (getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager
        val nc = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        nm.createNotificationChannel(nc)
        return NOTIFICATION_CHANNEL_ID
    }

    private fun buildNotification(title: String, text: String): Notification {
        // Relaunch intent for this app's own launcher activity; if the package has no launch
        // intent this is null.
        val intent = this.packageManager
            .getLaunchIntentForPackage(packageName)?.setPackage(null)
            ?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)

        // Here flags is the class property defined below; it is set at construction, so it is
        // ready when onCreate calls this.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, flags)

        // Build the notification
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setColor(ContextCompat.getColor(applicationContext, R.color.color_9A79F3))
            .setContentIntent(pendingIntent)
            .setSilent(true)
            .build()
    }

    /**
     * Uses FLAG_IMMUTABLE above R, where a mutability flag is required, and no flag before that.
     */
    val flags =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_IMMUTABLE else 0


}
