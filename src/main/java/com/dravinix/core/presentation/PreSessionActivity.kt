/*
 * Shows a timed breathing animation, then forwards to the session screen chosen by the
 * session_mode extra. onCreate sets the background, loads both zoom animations, stores
 * session_mode and session_id, and starts a CountDownTimer. The timer's ticks drive the animations
 * and, with four seconds left, call continueAction. continueAction repackages the launching extras
 * into a new Bundle for NavigationManager and finishes.
 */
package com.dravinix.core.presentation

import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dravinix.core.R
import com.dravinix.core.databinding.ActivityPreSessionBinding
import com.dravinix.media.audio.BackgroundSound
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.media.audio.PlaybackController
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AppDeepLink("session/presession")
@AndroidEntryPoint
class PreSessionActivity : Hilt_PreSessionActivity() {

    private lateinit var binding: ActivityPreSessionBinding
    private lateinit var sharedPreference: SharedPreferences
    private var timer: CountDownTimer? = null
    private lateinit var animationZoomIn: Animation
    private lateinit var animationZoomOut: Animation

    /**
     * Both default to 0 and are overwritten in onCreate; continueAction reads them back into the
     * forwarded Bundle.
     */
    var sessionMode: Int = 0
    var sessionId: Int = 0
    @Inject
    lateinit var playerBackgroundController: PlaybackController

    var type = "audio"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPreSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreference = getSharedPreferences(LocalMediaDataKey.localData, MODE_PRIVATE)
        // Falls back to index 2 when no background_id has been stored.
        val index = sharedPreference.getInt("background_id", 2)

        binding.backgroundPreSession.setBackgroundResource(BackgroundSound.list_background[index].background)

        animationZoomIn = AnimationUtils.loadAnimation(this, R.anim.breathe_animation_zoom_in)
        animationZoomOut = AnimationUtils.loadAnimation(this, R.anim.breathe_animation_zoom_out)

        // The launching intent must carry extras; each key is logged, with a null value shown as
        // NULL.
        val bundle: Bundle = intent.extras!!
        for (key in bundle.keySet()) {
            Timber.e(key + " : " + (bundle[key] ?: "NULL"))
        }

        intent.getIntExtra("session_mode", 0).also { sessionMode = it }
        intent.getIntExtra("session_id", 0).also { sessionId = it }

        Timber.e("close session: ${intent.extras!!.getBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE")}")

        Timber.e("PreSessionActivity: sessionMode: $sessionMode")

        // A missing session_mode reads as 0, which finishes the activity here.
        if (sessionMode == 0) {
            finish()
        }
        startTimer()
    }

    /**
     * Cancelling here stops further ticks, so no later tick calls continueAction after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    internal fun breatheZoomIn() {
        binding.imageViewBreathe.setImageResource(R.drawable.breathe_zoom_in)
        binding.imageViewBreathe.startAnimation(animationZoomIn)
    }

    internal fun breatheZoomOut() {
        binding.imageViewBreathe.setImageResource(R.drawable.breathe_zoom_out)
        binding.imageViewBreathe.startAnimation(animationZoomOut)
    }

    private fun startTimer() {
        Timber.e("start Timer")
        // Integer division turns the remaining milliseconds into whole seconds, so 12980 ms gives
        // 12. Ticks arrive about once a second over 14 seconds. At 12 the image zooms in and at 8
        // it zooms out. At 4 it zooms in again, then the timer is cancelled and continueAction
        // navigates away, roughly ten seconds after start.
        timer = object : CountDownTimer(14000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeRemaining = (millisUntilFinished / 1000).toInt()
                Timber.e("Timer $timeRemaining")
                if (timeRemaining == 0) {
                    cancel()
                    continueAction()
                }
                if (timeRemaining == 4 || timeRemaining == 12) {
                    breatheZoomIn()
                }
                if (timeRemaining == 8) {
                    breatheZoomOut()
                }
                if (timeRemaining == 4) {
                    cancel()
                    continueAction()
                }
            }

            override fun onFinish() {
                cancel()
            }
        }.start()
    }

    internal fun continueAction() {
        // Each value is read from the launching intent; a string or parcelable extra that is
        // absent goes into the Bundle as null.
        val bundle = Bundle()
        bundle.putInt("session_mode", sessionMode)
        bundle.putInt("session_id", sessionId)
        // Defaults to false when the launching extras lack this key.
        bundle.putBoolean(
            "CLOSE_START_ACTIVITY_ON_COMPLETE",
            intent.extras!!.getBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)
        )
        bundle.putParcelable("session", intent.getParcelableExtra<Parcelable>("session"))

        bundle.putBoolean("is_offline", intent.getBooleanExtra("is_offline", false))

        bundle.putString("source", intent.getStringExtra("source"))
        bundle.putString("unique_id", intent.getStringExtra("unique_id"))

        // 1 = breathe, 2 = focus, 3 = audio
        when (sessionMode) {
            // Each known mode navigates and then finishes, so this screen does not stay beneath
            // the session.
            1 -> {
                Timber.e("Breathe function")
                NavigationManager.navBreatheSession(this, bundle)
                finish()
            }
            2 -> {
                Timber.e("Focus function")
                NavigationManager.navFocusSession(this, bundle)
                finish()
            }
            3 -> {
                Timber.e("Audio function")
                NavigationManager.navAudioSession(this, bundle)
                finish()
            }
            else -> {
                // Any other mode finishes without opening a session.
                Timber.e("No sessionMode passed in. Finishing activity")
                finish()
            }
        }
    }
}
