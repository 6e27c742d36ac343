/*
 * Runs a timed guided-breathing session screen. onCreate reads the breathing pattern and duration
 * from the launching intent, starts VibrationService with them, and registers a receiver whose
 * phase broadcasts drive the text cue, haptic ticks, zoom animations and the hold progress ring. A
 * ViewPager2 of background choices sets the background image and sound and saves the chosen page
 * in shared preferences. On the end broadcast, the session is stored locally when there is no
 * network, then the view model completes it, and its result state calls routing, which updates
 * counters, logs tracking and navigates on. Stopping without window focus, the close dialog and
 * back all halt the service.
 */
package com.dravinix.core.presentation.breathe

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.os.PowerManager
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.dravinix.common.DraviNixManifest
import com.dravinix.common.ProtectedBroadcastReceiver
import com.dravinix.common.extensions.observe
import com.dravinix.core.R
import com.dravinix.core.databinding.ActivityBreatheBinding
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.core.presentation.audio_session.network_util.NetworkUtil
import com.dravinix.core.presentation.breathe.service.VibrationIntent
import com.dravinix.core.presentation.breathe.service.VibrationService
import com.dravinix.data.events.CloseStartingActivity
import com.dravinix.domain.models.BreatheSession
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.events.EventBreathe
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.BackgroundSound
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.media.audio.PlaybackController
import com.dravinix.media.audio.SliderAdapter
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AppDeepLink("session/breathe")
@AndroidEntryPoint
class BreatheActivity : Hilt_BreatheActivity() {
    /**
     * Set to true when onStop treats the stop as an interruption, and set back to false when the
     * user taps resume.
     */
    private var IS_INTERRUPTED = false
    lateinit var binding: ActivityBreatheBinding
    private val viewModel: BreatheSessionViewModel by viewModels()

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var playerBackgroundController: PlaybackController

    private lateinit var textTimer: TextView
    private lateinit var vibrateIntent: Intent
    lateinit var startTime: String
    /**
     * Pattern code from the launching BreatheSession. Codes 1, 2 and 3 map to the 4-7-8, 4-4-4 and
     * 2-2 labels used for offline storage and tracking. The default 0 leads onCreate to call
     * finish().
     */
    var breatheType = 0
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Stays at 60 unless a BreatheSession supplies a value. It is turned into minutes by integer
     * division, so 90 gives 1.
     */
    var breatheDurationInSec = 60
    /**
     * Read from the "session_id" int extra, which gives 0 when absent, and passed to
     * completeBreatheSession.
     */
    var sessionId = 0

    var layout: LinearLayout? = null
    var adapter: SliderAdapter? = null
    private var imageContainer: ViewPager2? = null
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var dots: List<View>
    private var listSound: Array<String> = arrayOf()

    private lateinit var animationZoomIn: Animation
    private lateinit var animationZoomOut: Animation
    /**
     * Holds the running hold countdown so onStop and the close dialog can cancel it and reset the
     * ring through onFinish. Each breatheHold call replaces it.
     */
    private var breatheHoldTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_breathe)
        dots = listOf(
            binding.dot1,
            binding.dot2,
            binding.dot3,
            binding.dot4,
            binding.dot5
        )
        // Keeps the display awake for the whole session while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // S is milliseconds in SimpleDateFormat, so the six-digit field holds the millisecond
        // count followed by three zeros, e.g. 123 ms gives 123000. The time is formatted in UTC.
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Taken once at creation and later used as the sessionDate of an offline record.
        startTime = dateFormat.format(Calendar.getInstance().time)
        textTimer = binding.textviewTimer
        // The intent must carry extras, because the non-null assertion throws otherwise. Each key
        // is then logged with its value, or "NULL" for a null value.
        val bundle = intent.extras!!
        for (key in bundle.keySet()) {
            Timber.e(key + " : " + (bundle[key] ?: "NULL"))
        }
        // The subscription is sticky, so registering also delivers the most recent posted
        // EventBreathe to onBreatheFlowUpdate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Only a BreatheSession parcel sets type and duration. Any other or missing value leaves
        // breatheType at 0 and the duration at 60.
        bundle.getParcelable<Parcelable>("session").also {
            if (it is BreatheSession) {
                breatheType = it.breatheType
                breatheDurationInSec = it.durationInSec
            }
        }
        sessionId = bundle.getInt("session_id")
        if (breatheType == 0) {
            finish()
        }
        // The service gets the pattern, the duration and "is_init" true. The resume button
        // restarts it with this same intent, extras included.
        vibrateIntent = Intent(this, VibrationService::class.java)
        vibrateIntent.putExtra("breatheType", breatheType)
        vibrateIntent.putExtra("durationSec", breatheDurationInSec)
        vibrateIntent.putExtra("is_init", true)
        startService(vibrateIntent)
        // The filter covers all eight phase actions. Passing EXCLUSIVE_RECEIVER as the broadcast
        // permission means only senders holding that permission are delivered, and the null
        // handler runs onReceive on the main thread.
        val intentFilter = IntentFilter()
        intentFilter.addAction(VibrationIntent.INTENT_BREATHE_START)
        intentFilter.addAction(VibrationIntent.INTENT_BREATHE_END)
        intentFilter.addAction(VibrationIntent.INTENT_START_BREATHE_IN)
        intentFilter.addAction(VibrationIntent.INTENT_BREATHE_IN)
        intentFilter.addAction(VibrationIntent.INTENT_START_BREATH_HOLD)
        intentFilter.addAction(VibrationIntent.INTENT_BREATHE_HOLD)
        intentFilter.addAction(VibrationIntent.INTENT_START_BREATHE_OUT)
        intentFilter.addAction(VibrationIntent.INTENT_BREATHE_OUT)
        registerReceiver(
            breatheStateReceiver,
            intentFilter,
            DraviNixManifest.EXCLUSIVE_RECEIVER,
            null,
            RECEIVER_EXPORTED
        )
        // Only the two completion states act. Both lead to routing.
        observe(viewModel.state, ::onViewStateChange)
        // Resume hides the interruption overlay and restarts the service from the beginning with
        // the original extras.
        binding.buttonResume.setOnClickListener {
            IS_INTERRUPTED = false
            binding.clBreatheInterrupted.visibility = View.INVISIBLE
            startService(vibrateIntent)
        }
        binding.buttonDone.setOnClickListener { finish() }
        binding.ivCheck.setOnClickListener { finish() }
        binding.ivClose.setOnClickListener { promptToCloseBreatheMode() }

        // The animations are loaded once, and their durations are overwritten for each phase in
        // breatheExpand and breatheCollapse.
        animationZoomIn = AnimationUtils.loadAnimation(this, R.anim.breathe_animation_zoom_in)
        animationZoomOut = AnimationUtils.loadAnimation(this, R.anim.breathe_animation_zoom_out)

        initializeBackgroundImageAndSound()
    }

    /**
     * Sets up the preferences file and editor that selectedDots and routing also use, so routing
     * depends on this having run in onCreate.
     */
    private fun initializeBackgroundImageAndSound() {
        sharedPreference = getSharedPreferences(LocalMediaDataKey.localData, MODE_PRIVATE)
        editor = sharedPreference.edit()

        imageContainer = binding.imageContainer
        layout = binding.dotsContainer

        // Five labels, one per page. Each page index also selects the matching dot in dots and the
        // matching entry in BackgroundSound.list_background.
        listSound = arrayOf(
            getString(DraviNix_String.sounds_silence),
            getString(DraviNix_String.sounds_rain),
            getString(DraviNix_String.sounds_forest),
            getString(DraviNix_String.sounds_beach),
            getString(DraviNix_String.sounds_campfire),
        )

        adapter = SliderAdapter(listSound)
        imageContainer?.adapter = adapter

        // Every page change, by swipe or by setCurrentItem, goes through selectedDots, which
        // applies the sound and background and saves the position.
        imageContainer?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedDots(position)
                super.onPageSelected(position)
            }
        })
        // Restores the saved page, or page 2 when nothing has been saved yet.
        val storedBackgroundId = sharedPreference.getInt("background_id", 2)
        imageContainer?.setCurrentItem(storedBackgroundId)
    }

    /**
     * The selected dot gets full opacity and the others 0.42. For example, position 3 lights
     * dots[3] and dims the other four.
     */
    private fun selectedDots(position: Int) {
        for (i in dots.indices) {
            if (i == position) {
                dots[i].alpha = 1F
            } else {
                dots[i].alpha = 0.42F
            }
        }

        playerBackgroundController.setMediaItemBackground(
            BackgroundSound.list_background[position].audioUrl
        )

        binding.containerMain.setBackgroundResource(
            BackgroundSound.list_background[position].background
        )
        // commit() writes synchronously, so the choice is on disk before the next page change.
        editor.putInt("background_id", position)
        editor.commit()
    }

    /**
     * Each event releases any lock this activity already holds before creating and acquiring a new
     * one, so at most one of its locks is held at a time. The acquire has no timeout, so the lock
     * stays until the next event or onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onBreatheFlowUpdate(data: EventBreathe) {
        val powerManager =
            applicationContext.getSystemService(POWER_SERVICE) as PowerManager
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "DraviNix:WakeTag"
        )
        if (wakeLock != null) wakeLock?.acquire()
    }

    val breatheStateReceiver: ProtectedBroadcastReceiver =
        object : ProtectedBroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // On API 27 and above, every phase broadcast asks the window to turn the screen
                // on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setTurnScreenOn(true)
                }
                when (intent.action) {
                    VibrationIntent.INTENT_BREATHE_START -> {}
                    // The START_ actions carry a "durationInSec" double and begin the visual for
                    // that phase. The plain actions only set the cue text, and for in and out, a
                    // haptic tick. A missing extra reads as 0.0, which gives a zero-length
                    // animation or timer.
                    VibrationIntent.INTENT_START_BREATHE_IN -> {
                        val bundle = intent.extras!!
                        val durationInSec = bundle.getDouble("durationInSec")
                        breatheExpand(durationInSec)
                    }
                    VibrationIntent.INTENT_BREATHE_IN -> {
                        textTimer.text = getString(DraviNix_String.breathe_breatheIn)
                        // FLAG_IGNORE_GLOBAL_SETTING makes the tick play even when the user has
                        // turned off system haptic feedback.
                        window.decorView.performHapticFeedback(
                            HapticFeedbackConstants.KEYBOARD_PRESS,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                    }
                    VibrationIntent.INTENT_START_BREATH_HOLD -> {
                        val bundle = intent.extras!!
                        val durationInSec = bundle.getDouble("durationInSec")
                        breatheHold(durationInSec)
                    }
                    VibrationIntent.INTENT_BREATHE_HOLD -> textTimer.text =
                        getString(DraviNix_String.breathe_breatheHold)
                    VibrationIntent.INTENT_START_BREATHE_OUT -> {
                        val bundle = intent.extras!!
                        val durationInSec = bundle.getDouble("durationInSec")
                        breatheCollapse(durationInSec)
                    }
                    VibrationIntent.INTENT_BREATHE_OUT -> {
                        textTimer.text = getString(DraviNix_String.breathe_breatheOut)
                        window.decorView.performHapticFeedback(
                            HapticFeedbackConstants.KEYBOARD_PRESS,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                    }
                    // Stops the service, clears the cue and shows the check mark. The coroutine
                    // belongs to lifecycleScope, so if the activity is destroyed within the 2000
                    // ms delay, nothing is stored or completed.
                    VibrationIntent.INTENT_BREATHE_END -> {
                        stopService(vibrateIntent)
                        textTimer.text = ""
                        binding.ivCheck.visibility = View.VISIBLE
                        lifecycleScope.launch {
                            delay(2000)

                            // A local record is written only when offline. Any error is logged to
                            // Timber and Sentry and does not stop the completion call below.
                            if (!NetworkUtil.isNetworkAvailable(context)) {
                                try {
                                    val breatheTypeString = when (breatheType) {
                                        1 -> "4-7-8"
                                        2 -> "4-4-4"
                                        3 -> "2-2"
                                        else -> ""
                                    }
                                    val parameter = OfflineSessionModel(
                                        sessionType = 1,
                                        sessionDate = startTime,
                                        isCompleted = true,
                                        selectedDuration = breatheDurationInSec / 60,
                                        breathType = breatheTypeString,
                                        mediaId = null, trackTime = null, focusMinutes = null,
                                        goal = null, isHardcoreFocusMode = null
                                    )
                                    val db = SessionDatabase.getSessionDatabase(context)
                                    db.sessionLocalDataDao().insertSession(parameter)
                                } catch (e: Exception) {
                                    Timber.e("Error storing offline session $e")
                                    Sentry.captureException(e)
                                }
                            }

                            // Called whether or not a local record was written. The resulting view
                            // state triggers routing through onViewStateChange.
                            viewModel.completeBreatheSession(sessionId)
                        }
                    }
                }
            }
        }

    /**
     * Swaps in the zoom-in drawable and stretches the animation to the phase length, so 4.0
     * seconds becomes 4000 ms.
     */
    private fun breatheExpand(durationInSec: Double) {
        binding.imageViewBreathe.setImageResource(R.drawable.breathe_zoom_in)
        animationZoomIn.duration = (durationInSec * 1000).toLong()
        binding.imageViewBreathe.startAnimation(animationZoomIn)
    }

    /**
     * Mirrors breatheExpand with the zoom-out drawable and animation for the exhale phase.
     */
    private fun breatheCollapse(durationInSec: Double) {
        binding.imageViewBreathe.setImageResource(R.drawable.breathe_zoom_out)
        animationZoomOut.duration = (durationInSec * 1000).toLong()
        binding.imageViewBreathe.startAnimation(animationZoomOut)
    }

    /**
     * The ring starts full and white and drains in 40 ms ticks. For a 7.0 second hold, 3500 ms
     * remaining gives 3.5 / 7 = 0.5 progress.
     */
    private fun breatheHold(durationInSec: Double) {
        val interval: Long = 40
        val timerDuration = (durationInSec * 1000).toLong()

        binding.csbFocusSession.setCircleProgressColor(ContextCompat.getColor(this, R.color.white))
        binding.csbFocusSession.progress = 1F
        breatheHoldTimer =
            object : CountDownTimer(timerDuration, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    // callback every 40 ms
                    val remainingSeconds = millisUntilFinished / 1000.0F
                    binding.csbFocusSession.setProgress(remainingSeconds / durationInSec.toFloat())
                }

                // Called on natural expiry and also directly by onStop and the close dialog after
                // cancel(), so the ring always ends transparent at 0.
                override fun onFinish() {
                    // callback once times up
                    binding.csbFocusSession.setCircleProgressColor(
                        ContextCompat.getColor(
                            this@BreatheActivity,
                            R.color.transparent
                        )
                    )
                    binding.csbFocusSession.progress = 0F
                }
            }
        breatheHoldTimer?.start()
    }

    /**
     * Loading, Success and Error are ignored here. Both completion outcomes route with the session
     * id carried in the state.
     */
    fun onViewStateChange(viewState: BreatheSessionViewState) {
        when (viewState) {
            is BreatheSessionViewState.Loading,
            is BreatheSessionViewState.Success,
            is BreatheSessionViewState.Error -> {
                // no-op
            }
            is BreatheSessionViewState.CompleteSessionResult -> routing(viewState.sessionId)
            is BreatheSessionViewState.CompleteSessionFailure -> routing(viewState.sessionId)
        }
    }
    /**
     * Only when the launching intent sets CLOSE_START_ACTIVITY_ON_COMPLETE is a
     * CloseStartingActivity event posted, before any counters or navigation change.
     */
    private fun routing(sessionId: Int) {
        val bundle = intent.extras!!
        if (bundle.getBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)) {
            EventBus.getDefault().post(CloseStartingActivity(""))
        }

        val breatheTypeString = when (breatheType) {
            1 -> "4-7-8"
            2 -> "4-4-4"
            3 -> "2-2"
            else -> ""
        }
        // Increments the stored completion count, for example 0 becomes 1. It also sets the
        // personalization and reload flags, and all of this is committed synchronously before
        // tracking and navigation.
        var breatheAudioSessionCounter =
            sharedPreference.getInt("breatheAudioSessionCounter", 0)
        breatheAudioSessionCounter++
        editor.putBoolean("showPersonalizedForYou", true)
        editor.putBoolean("reloadRecommendations", true)
        editor.putInt("breatheAudioSessionCounter", breatheAudioSessionCounter)
        editor.commit()
        DraviNixTracking.getInstance(this@BreatheActivity)
            .logEventCompleteBreatheSession(breatheTypeString, breatheDurationInSec / 60)

        // The activity finishes once the next screen is opened, so its viewModelScope lives until
        // then. first() takes one value from each flag and stops collecting.
        viewModel.viewModelScope.launch {
            val featureFlagState = userManager.enableActivityRings.first()
            val showRingsOnHome = userManager.showRingsOnHomeScreen.first()

            NavigationManager.navMe(this@BreatheActivity, featureFlagState, showRingsOnHome)
            finish()
        }
    }

    /**
     * A stop while the window lacks focus counts as an interruption. The service stops, the
     * interrupted text and resume overlay appear, and the hold ring is reset by calling onFinish
     * after cancel().
     */
    override fun onStop() {
        super.onStop()
        Timber.e("onStop " + hasWindowFocus())
        if (!hasWindowFocus()) {
            stopService(vibrateIntent)
            IS_INTERRUPTED = true
            textTimer.setText(DraviNix_String.breathe_interrupted)
            binding.clBreatheInterrupted.visibility = View.VISIBLE
            breatheHoldTimer?.cancel()
            breatheHoldTimer?.onFinish()
        }
    }

    /**
     * Undoes the onCreate setup: pauses the background audio, unregisters the receiver and the
     * EventBus subscription, stops the service and releases the wake lock.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerBackgroundController.pause(true)
        unregisterReceiver(breatheStateReceiver)
        stopService(vibrateIntent)
        wakeLock?.release()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Back does not finish directly; it opens the same confirmation as the close icon.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Timber.e("onBackPressed")
        promptToCloseBreatheMode()
    }

    /**
     * The positive button, labelled cancel, only dismisses. The negative button, labelled yes,
     * stops the service, resets the hold ring and finishes. The width is set after show() to 90%
     * of the screen, so 1080 px gives 972 px.
     */
    private fun promptToCloseBreatheMode() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(DraviNix_String.breathe_exit)
            .setPositiveButton(DraviNix_String.button_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(DraviNix_String.global_yes) { dialog, _ ->
                dialog.dismiss()
                stopService(vibrateIntent)
                breatheHoldTimer?.cancel()
                breatheHoldTimer?.onFinish()
                finish()
            }.show()

        val displayMetrics = resources.displayMetrics
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()
        val dialogWindow = dialog.window
        dialogWindow?.setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
