/*
 * Runs a timed focus session screen, with the session settings taken from the launching intent. A
 * countdown updates the timer text and the circular progress each second. When it finishes, the
 * session is saved locally if there is no network, completion goes to the view model, and the done
 * and meditate buttons appear. In hardcore mode, a stop without window focus posts a notification
 * and starts a grace timer; if onResume does not cancel it first, IS_DISTRACTED is set and the
 * next focus tick cancels the countdown and shows the distracted views. A pager picks the
 * background image and sound and stores the chosen index in shared preferences, while view model
 * states drive the progress dialog and navigation.
 */
package com.dravinix.core.presentation.focus_session

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.core.R
import com.dravinix.core.databinding.ActivityFocusSessionBinding
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.core.presentation.audio_session.network_util.NetworkUtil
import com.dravinix.data.events.CloseStartingActivity
import com.dravinix.domain.models.FocusSession
import com.dravinix.domain.models.OfflineSessionModel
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

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

@AndroidEntryPoint
@AppDeepLink("session/focus")
class FocusSessionActivity : Hilt_FocusSessionActivity() {
    /**
     * Set when the focus timer finishes or the user confirms exit, so that a later onStop no
     * longer starts the grace timer.
     */
    var IS_EXIT_FOCUS = false
    /**
     * Set only by the grace timer's onFinish; the focus timer's next onTick reads it to show the
     * distracted views and cancel itself, and the resume button clears it.
     */
    var IS_DISTRACTED = false
    /**
     * True while a grace timer is pending, which keeps onStop from starting a second one; cleared
     * by onResume or when the grace timer finishes.
     */
    var IS_DISTRACT_TIMER_ENABLED = false

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var playerBackgroundController: PlaybackController

    lateinit var textTimer: TextView
    lateinit var binding: ActivityFocusSessionBinding
    /**
     * UTC timestamp taken in onCreate and stored with the offline session record.
     */
    private lateinit var startTime: String

    /**
     * Stays -1 when the intent has no "session_id" extra; the fields below keep these defaults
     * when no FocusSession parcel arrives, for example a 60-second session with a 10-second grace
     * period.
     */
    private var sessionId = -1
    private var goal = ""
    private var focusDurationInSec = 60
    private var gracePeriodInSec = 10
    private var isHardcore = true
    private var isEndSessionChime = true
    private var isPostSessionMediation = true

    private var focusTimer: CountDownTimer? = null
    private var distractTimer: CountDownTimer? = null
    private val viewModel: FocusSessionViewModel by viewModels()

    @Inject
    @Named("EapFeature")
    lateinit var progressDialog: ProgressBarDialog

    var adapter: SliderAdapter? = null

    private var listSound: Array<String> = arrayOf()
    private var imageContainer: ViewPager2? = null
    var layout: LinearLayout? = null
    /**
     * Indexed by pager position in selectedDots, so there must be one dot per page.
     */
    private lateinit var dots: List<View>

    private lateinit var sharedPreference: SharedPreferences
    /**
     * Kept so that each page change can write and commit the selected index.
     */
    private lateinit var editor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DraviNixTracking.getInstance(this).logEventViewFocusScreen()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_focus_session)

        // The five dots match the five sound titles built in initializeBackgroundImageAndSound, in
        // the same order.
        dots = listOf(
            binding.dot1,
            binding.dot2,
            binding.dot3,
            binding.dot4,
            binding.dot5)

        // The pattern appends a literal "000" after the milliseconds, giving six fractional
        // digits, and the UTC zone keeps the value independent of the device time zone.
        val tz: TimeZone = TimeZone.getTimeZone("UTC")
        val df: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'", Locale.ENGLISH)
        df.setTimeZone(tz)
        startTime = df.format(Calendar.getInstance().time)

        textTimer = binding.textviewTimer

        // Placeholder value until the first tick sets the real remaining fraction.
        binding.csbFocusSession.setProgress(0.5f)

        val bundle = intent.extras
        bundle?.let {
            for (key in bundle.keySet()) {
                // Every extra is logged, with null values written as "NULL".
                Timber.e(key + " : " + (bundle[key] ?: "NULL"))
            }
        }

        val session = intent.getParcelableExtra<Parcelable>("session")

        // If the extra is missing or of another type, the default settings above remain in force.
        if (session is FocusSession) {
            focusDurationInSec = session.durationInSec
            gracePeriodInSec = session.graceDurationInSec
            isHardcore = session.isHardcore
            isEndSessionChime = session.isEndSessionChime
            isPostSessionMediation = session.isPostSessionMediation
            binding.tvGoal.text = session.goal
            this.goal = session.goal
        }
        sessionId = intent.getIntExtra("session_id", -1)

        // The notification channel is created after the timer starts, but it is only needed once
        // onStop posts the grace notification.
        startTimer(focusDurationInSec)

        Timber.e("dravinix.channel created")
        createNotificationChannel("dravinix.channel", "DraviNix Background Service")

        observe(viewModel.state, this::onViewStateChange)

        binding.buttonIamdone.setOnClickListener {
            routing(sessionId)
        }

        // Hides the distracted views and starts a fresh countdown from the full
        // focusDurationInSec, not from the remaining time; the old timer already cancelled itself
        // in onTick.
        binding.buttonResume.setOnClickListener {
            changeDistractedState(false)
            this.IS_DISTRACTED = false
            startTimer(focusDurationInSec)
        }

        binding.tvReturnHomepage.setOnClickListener {
            finish()
        }
        binding.buttonClose.setOnClickListener { promptToCloseFocusMode() }

        initializeBackgroundImageAndSound()
    }

    /**
     * Sets up the background pager: five sound titles feed the SliderAdapter, each page change
     * goes through selectedDots, and the last stored page index is restored, with 2 as the default
     * when none is stored.
     */
    private fun initializeBackgroundImageAndSound() {
        sharedPreference =
            this.getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()
        imageContainer = binding.imageContainer
        layout = binding.dotsContainer

        listSound = arrayOf(getString(
            R.string.sounds_silence),getString(
            DraviNix_String.sounds_rain),
            getString(DraviNix_String.sounds_forest),
            getString(DraviNix_String.sounds_beach),
            getString(DraviNix_String.sounds_campfire))

        adapter = SliderAdapter(listSound)
        imageContainer?.adapter = adapter
        // The callback is registered before setCurrentItem, so moving to the stored page also goes
        // through selectedDots.
        imageContainer?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedDots(position)
                super.onPageSelected(position)
            }
        })

        val getData = sharedPreference.getInt("background_id", 2)
        imageContainer?.setCurrentItem(getData)
    }

    /**
     * Marks the dot at position with full alpha and dims the others to 0.42. It then switches the
     * background sound and image to BackgroundSound.list_background at the same index and commits
     * the index, so the list must have an entry for every page.
     */
    private fun selectedDots(position: Int) {
        for (i in dots.indices) {
            dots[i].alpha = if (i == position) 1.00f else 0.42f
        }
        playerBackgroundController.setMediaItemBackground(BackgroundSound.list_background.get(position).audioUrl)
        binding.containerMain.setBackgroundResource(
            BackgroundSound.list_background.get(position).background)
        editor.putInt("background_id", position)
        // commit writes synchronously, so the index is saved before this method returns.
        editor.commit()
    }

    /**
     * Loading shows the progress dialog and every other state hides it. A completion failure still
     * routes home with the state's session id, and a deep-work success opens the audio session.
     */
    fun onViewStateChange(viewState: FocusSessionViewState) {
        if (viewState == FocusSessionViewState.Loading) {
            progressDialog.show()
        } else if (viewState is FocusSessionViewState.CompleteSessionSuccess) {
            progressDialog.hide()
        } else if (viewState is FocusSessionViewState.CompleteSessionFailure) {
            progressDialog.hide()
            routing(viewState.sessionId)
        } else if (viewState is FocusSessionViewState.RetrieveDeepWorkSuccess) {
            progressDialog.hide()

            DraviNixTracking.getInstance(this).logEventStartDeepWork()
            val deepWorkBundle = Bundle()
            // Mode 3, the created session id, from_focus and the track are passed to the audio
            // session screen.
            deepWorkBundle.putInt("session_mode", 3)
            deepWorkBundle.putInt("session_id", viewState.createdSessionId)
            deepWorkBundle.putBoolean("from_focus", true)
            deepWorkBundle.putParcelable("session", viewState.track)
            NavigationManager.navAudioSession(this, deepWorkBundle)
        } else if (viewState is FocusSessionViewState.RetrieveDeepWorkFailure) {
            progressDialog.hide()
        }
    }

    /**
     * Posts CloseStartingActivity only when the intent carries CLOSE_START_ACTIVITY_ON_COMPLETE as
     * true, then goes home and finishes.
     */
    private fun routing(createdSessionId: Int) {
        val bundle = intent.extras
        if (bundle?.getBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false) == true) {
            EventBus.getDefault().post(CloseStartingActivity(""))
        }
        // The home navigation below waits for the first value of both user flags; finish() runs
        // after it, so the viewModelScope lives until then.
        viewModel.viewModelScope.launch {
            val hasHighEnough = userManager.enableActivityRings.first()
            val showRingsOnHomeScreen = userManager.showRingsOnHomeScreen.first()
            NavigationManager.navMe(this@FocusSessionActivity, hasHighEnough, showRingsOnHomeScreen)
            finish()
        }
    }

    /**
     * Creates the channel with IMPORTANCE_HIGH and returns its id. buildNotification posts to the
     * same "dravinix.channel" id, so the two strings must match.
     */
    private fun createNotificationChannel(id: String, name: String): String {
        nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(
            NotificationChannel(
                id, name,
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        return id
    }

    private lateinit var nm: NotificationManager

    private fun startTimer(focusTimeInSec: Int) {
        Timber.e("start Timer")
        focusTimeInSec.let {
            // For example, 1500 seconds gives 1,500,000 ms with one tick every 1000 ms.
            focusTimer = object : CountDownTimer((it * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates: 1,499,400 ms gives 1499 s, which is 24 minutes
                    // and 59 seconds and shows "24:59".
                    val timeRemainingInSec = millisUntilFinished / 1000
                    val minute = timeRemainingInSec / 60
                    val second = timeRemainingInSec % 60

                    textTimer.text = displaySeconds(minute, second)
                    // Remaining fraction of the whole session; for example, 750 s left of 1500 s
                    // sets the progress to 0.5.
                    binding.csbFocusSession.setProgress(timeRemainingInSec.toFloat() / focusTimeInSec)
                    // The display is updated first, then the distracted state is applied and this
                    // countdown stops.
                    if (IS_DISTRACTED) {
                        changeDistractedState(true)
                        this.cancel()
                    }
                }

                override fun onFinish() {
                    textTimer.setText(DraviNix_String.focus_done)
                    // Set before onTimerEnd, so a later onStop skips the grace timer.
                    IS_EXIT_FOCUS = true
                    onTimerEnd()
                }
            }
            focusTimer?.start()
        }
    }

    /**
     * Minutes are shown only when above zero, and seconds are padded to two digits: (0, 7) gives
     * "07", (3, 5) gives "3:05", and (12, 30) gives "12:30".
     */
    fun displaySeconds(minute: Long, second: Long): String {
        val first = if (minute > 0) minute.toString() else null
        val sec = if (second.toString().length == 1) "0$second" else second.toString()

        return first?.plus(":$sec") ?: sec
    }

    /**
     * true shows the distracted views (the not-up message, the home link and the resume button)
     * and hides the sound picker; false does the reverse.
     */
    fun changeDistractedState(isShow: Boolean) {
        binding.clBackgroundSound.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.llTimerNotUp.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvReturnHomepage.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.buttonResume.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun onTimerEnd() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            try {

                // The offline record holds startTime, focusDurationInSec, goal and isHardcore in
                // the positions shown.
                val sessionLocal = OfflineSessionModel(
                    0, 0, startTime, true, null,
                    null, focusDurationInSec, goal, isHardcore, null, null)
                // The insert runs on the calling thread, and any exception is logged and swallowed
                // so the rest of completion still runs.
                val db = SessionDatabase.getSessionDatabase(this)
                db.sessionLocalDataDao().insertSession(sessionLocal)

                Timber.e("Insert new audio session " + sessionLocal.sessionDate)
            } catch (e: Exception) {
                Timber.e("error in storing focus session: $e")
            }
        }

        // Whole minutes only: a 90-second session logs 1.
        DraviNixTracking.getInstance(this).logEventCompleteFocusSession(focusDurationInSec / 60)

        // Runs whether or not the session was stored offline.
        viewModel.completeFocusSession(sessionId)
        if (isEndSessionChime) {
            val mp = MediaPlayer.create(this, R.raw.end_focus_session)
            // The player releases itself once the chime has finished.
            mp.setOnCompletionListener { it.release() }
            mp.start()
        }

        distractTimer?.cancel()
        focusTimer?.cancel()
        // INVISIBLE keeps the sound picker's space in the layout, unlike the GONE used in
        // changeDistractedState.
        binding.clBackgroundSound.visibility = View.INVISIBLE
        binding.buttonIamdone.visibility = View.VISIBLE
        if (isPostSessionMediation) {
            binding.buttonMeditate.visibility = View.VISIBLE
            // The result arrives as a RetrieveDeepWork state in onViewStateChange.
            binding.buttonMeditate.setOnClickListener { viewModel.getDeepWork() }
        }
    }

    /**
     * Posts the "go back" notification, then counts down the grace period; only its end matters,
     * so onTick is empty.
     */
    private fun startDistractTimer(distractTimeInSec: Int) {
        this.IS_DISTRACT_TIMER_ENABLED = true
        Timber.e("start distract timer")
        val title = getString(DraviNix_String.focus_notif_focusMode)
        val subtitle = getString(DraviNix_String.focus_notif_clickToGoBack)
        val notification = buildNotification(title, subtitle)
        val nmcompat = NotificationManagerCompat.from(this)
        Timber.d("Send notification")
        // A fixed id of 2 means each new post replaces the previous notification.
        nmcompat.notify(2, notification)

        distractTimer = object : CountDownTimer((distractTimeInSec * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                IS_DISTRACT_TIMER_ENABLED = false
                IS_DISTRACTED = true
                Timber.e("DISTRACT TIMER ENDED")
                cancel()
            }
        }
        distractTimer?.start()
    }

    /**
     * Tapping the notification brings back the existing instance through CLEAR_TOP and SINGLE_TOP.
     * On API levels above 30, the PendingIntent gets FLAG_IMMUTABLE, since those versions require
     * an explicit mutability flag.
     */
    private fun buildNotification(title: String, subtitle: String): Notification {

        val intent = Intent(this, FocusSessionActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            if (Build.VERSION.SDK_INT > 30) PendingIntent.FLAG_IMMUTABLE else 0
        )

        return NotificationCompat.Builder(this, "dravinix.channel")
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setColor(ContextCompat.getColor(this.applicationContext, R.color.color_9A79F3))
            .setContentTitle(title)
            .setContentText(subtitle)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build()
    }

    override fun onStart() {
        super.onStart()
        Timber.e("onStart")

    }

    override fun onResume() {
        super.onResume()
        Timber.e("onResume")
        // Each resume cancels a pending grace timer; if it has already finished, IS_DISTRACTED
        // stays true and the next tick shows the distracted views.
        distractTimer?.cancel()
        if (this.IS_DISTRACT_TIMER_ENABLED) {
            Timber.e("Cancel distract timer")
            this.IS_DISTRACT_TIMER_ENABLED = false
        }
    }

    /**
     * The grace timer starts only in hardcore mode, only without window focus, and only when no
     * timer is pending, no distraction is recorded and the session has not ended or been exited.
     */
    override fun onStop() {
        super.onStop()
        Timber.e("onStop " + hasWindowFocus())

        // In hardcore mode, leaving the screen without window focus starts the grace-period timer

        if (!hasWindowFocus() && !IS_DISTRACT_TIMER_ENABLED && !IS_DISTRACTED
            && !IS_EXIT_FOCUS && isHardcore) {
            this.IS_DISTRACT_TIMER_ENABLED = true
            startDistractTimer(gracePeriodInSec)
        }
    }

    override fun onRestart() {
        super.onRestart()
        Timber.e("onRestart " + hasWindowFocus())
    }

    override fun onBackPressed() {
        Timber.e("onBackPressed")
        // super is not called, so back only opens the exit prompt and never finishes the screen
        // directly.
        promptToCloseFocusMode()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Timber.e("onUserLeaveHint")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("onDestroy")
        // Background playback is paused and both timers are cancelled, so no tick touches the
        // views after destruction.
        playerBackgroundController.pause(true)
        distractTimer?.cancel()
        focusTimer?.cancel()
    }

    /**
     * The positive button only dismisses. The negative "yes" button cancels both timers, sets
     * IS_EXIT_FOCUS so the following onStop skips the grace timer, and finishes without routing
     * home.
     */
    private fun promptToCloseFocusMode() {
        AlertDialog.Builder(this)
            .setTitle(DraviNix_String.focus_exit)
            .setPositiveButton(DraviNix_String.button_cancel) { dialog, which ->
                dialog.dismiss()
            }
            .setNegativeButton(DraviNix_String.global_yes) { dialog, which ->
                dialog.dismiss()
                distractTimer?.cancel()
                focusTimer?.cancel()
                IS_EXIT_FOCUS = true
                finish()
            }
            .show()
    }
}
