/*
 * Plays one audio track chosen by the starting activity's intent, next to an injected
 * background-sound player, and reports when the track completes. onViewCreated reads the intent
 * through init and either streams the track URL or asks the view model for an offline file. It
 * then posts a runnable on the main looper that updates the progress bar every second and, the
 * first time the end is reached, stores an offline record when there is no network, logs tracking
 * and asks the view model to complete the session. View-model states return through
 * onViewStateChange: both completion results lead to routing, which updates preference counters
 * and navigates or finishes the activity, while track and download states drive the download
 * button. A bottom-sheet dialog holds seek bars for system, track and background volume, and a
 * pager of background sounds saves the chosen index in shared preferences.
 */
package com.dravinix.core.presentation.audio_session

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.core.R
import com.dravinix.core.databinding.FragmentAudioSessionBinding
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.core.presentation.audio_session.network_util.NetworkUtil
import com.dravinix.data.events.CloseStartingActivity
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.BackgroundSound
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.media.audio.PlaybackController
import com.dravinix.media.audio.SliderAdapter
import com.dravinix.media.databinding.CustomExoControllerViewBinding
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import com.dravinix.media.R as MediaR
import com.dravinix.resources.R as ResourcesR

@AndroidEntryPoint
class AudioSessionFragment :
    Hilt_AudioSessionFragment<FragmentAudioSessionBinding, AudioSessionViewModel>(R.layout.fragment_audio_session) {

    /**
     * BACKGROUND, BACKGROUND_VOLUME and the counter and flag keys are read and written in the
     * preferences file named by LocalMediaDataKey.localData, while the EXTRA_ keys are read from
     * the activity intent.
     */
    companion object {
        private const val BACKGROUND = "background_id"
        private const val BACKGROUND_VOLUME = "background_volume"
        private const val BREATHE_AUDIO_SESSION_COUNTER = "breatheAudioSessionCounter"
        private const val SHOW_PERSONALIZED_FYP = "showPersonalizedForYou"
        private const val RELOAD_RECOMMENDATIONS = "reloadRecommendations"
        private const val EXTRA_IS_FROM_OFFLINE = "is_offline"
        private const val EXTRA_SESSION = "session"
        private const val EXTRA_FROM_FocusMode = "from_focus"
        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_PRODUCT_UID = "unique_id"
        /**
         * The quoted 'T' and '000' are literal text, not pattern letters.
         */
        private const val MUSIC_REPORT_FORMAT_SYSTEM_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'000'"
        /**
         * Passed as raw strings to TedPermission: READ_MEDIA_AUDIO from API 33 (TIRAMISU) on, and
         * the two storage permissions below it.
         */
        private const val PERMISSION_READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO"
        private const val PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
        private const val PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"
        private val DIALOG_THEME_RES = MediaR.style.BottomSheetDialogTheme
        private val BOTTOM_SHEET_VOLUME = MediaR.layout.bottom_sheet_volume
    }

    /**
     * Background ambience player: selectedDots switches its media item, the background seek bar
     * sets its volume, and onDetach pauses it; unlike playerAudioController it is not created or
     * released here.
     */
    @Inject
    lateinit var playerBackgroundController: PlaybackController

    @Inject lateinit var userManager: UserManager

    /**
     * One editor is shared by selectedDots, the background volume listener and routing, so pending
     * writes from each go through the same editor.
     */
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Must be bound before init runs, because init, the progress runnable and the state handler
     * all reach views through it.
     */
    private lateinit var bindingControl: CustomExoControllerViewBinding
    private lateinit var sharedPreference: SharedPreferences

    lateinit var trackModel: TrackModel
    private lateinit var intent: Intent
    private lateinit var handler: Handler
    /**
     * The runnable reposts itself each second, so removing it in onDestroy is the only thing that
     * ends the loop.
     */
    private lateinit var run: Runnable
    /**
     * Set when the end is first detected so the completion branch runs once even though the
     * runnable keeps firing afterwards.
     */
    private var isAudioEnded = false
    private lateinit var dots: List<View>

    /**
     * Changed only through updateStateDownload; the download click handler reads it to avoid
     * starting a download unless it is NONE.
     */
    var statusDownload = StatusDownload.NONE
        private set

    enum class StatusDownload { DOWNLOADING, DOWNLOADED, NONE }

    /**
     * Stays 0 when the intent has no session_id extra; it is the id passed to
     * completeAudioSession.
     */
    private var sessionId: Int = 0
    private var source: String = ""
    private var uniqueId: String = ""
    private var fromFocusMode: Boolean = false
    var adapter: SliderAdapter? = null

    private var audioUrl: String = ""

    /**
     * The order of these labels is the page index, which is also the index into
     * BackgroundSound.list_background and the value saved under BACKGROUND.
     */
    private var listSound: Array<String> = emptyArray()
    /**
     * Created per view in onViewCreated and released in onDestroy.
     */
    private lateinit var playerAudioController: PlaybackController
    private var imageContainer: ViewPager2? = null
    var layout: LinearLayout? = null
    private lateinit var audioManager: AudioManager

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.e("onViewCreated AudioSessionFragment")
        setupObservers()

        // The non-null assertion makes a missing binding fail here rather than at the first use of
        // bindingControl.
        bindingControl = DataBindingUtil.bind<CustomExoControllerViewBinding>(
            viewBinding.root.findViewById(R.id.containerMain)
        )!!

        // Indexed by pager position in selectedDots; a position with no matching dot leaves all
        // dots dimmed.
        dots = listOf(
            bindingControl.dot1, bindingControl.dot2, bindingControl.dot3, bindingControl.dot4, bindingControl.dot5
        )
        sharedPreference = requireActivity().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()

        // Runs after the binding and preferences are set up, since it writes the title and builds
        // the volume dialog, whose background seek bar reads BACKGROUND_VOLUME.
        init()

        playerAudioController = PlaybackController(requireContext())
        viewBinding.playerViewAudio.player = playerAudioController.player as Player?
        playerAudioController.settingAudioPlayer()

        // Offline: the view model later emits CompleteOfflineMode with a local file, which
        // onViewStateChange loads. Online: audioUrl streams at once and checkTrackModelState
        // answers with TrackState. The assertion fails if the intent has no extras.
        if (intent.extras!!.getBoolean(EXTRA_IS_FROM_OFFLINE, false)) {
            viewModel.getFileOfflineMode(requireContext(), trackModel)
        } else {
            val uri = Uri.parse(audioUrl)
            playerAudioController.player.addMediaItem(MediaItem.fromUri(uri))
            playerAudioController.player.prepare()

            viewModel.checkTrackModelState(trackModel)
        }

        //Technical - Report Music
        val simpleDateFormat =
            SimpleDateFormat(MUSIC_REPORT_FORMAT_SYSTEM_TIME, Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Captured once when the view is created, in UTC, and used as the start time of an offline
        // session record. The six-digit fraction is the milliseconds followed by three zeros.
        val startTimeStamp = simpleDateFormat.format(Calendar.getInstance().time)

        // Index 2 is used when no background has been saved; the same index selects the starting
        // pager page below.
        val imageId = sharedPreference.getInt(BACKGROUND, 2)
        bindingControl.containerMain.setBackgroundResource(BackgroundSound.list_background[imageId].background)
        //Setting Progress Bar:
        handler = Handler(Looper.getMainLooper())
        // Reads durations and position from the track player; trackModel.duration is treated as
        // seconds and the player values as milliseconds.
        run = object : Runnable {
            override fun run() {
                // Example: duration 300 and player 310000 gives 300000 because the track's own
                // length is shorter; player 290000 gives 290000; duration 0 falls back to the
                // player's value.
                val maxValue: Int =
                    if (trackModel.duration * 1000 <= playerAudioController.player.duration.toInt()) {
                        if (trackModel.duration != 0) {
                            trackModel.duration * 1000
                        } else {
                            playerAudioController.player.duration.toInt()
                        }
                    } else {
                        playerAudioController.player.duration.toInt()
                    }
                val currentValue = playerAudioController.player.currentPosition.toInt()
                // Reposting comes before the view updates, so the loop keeps running after
                // completion until onDestroy removes it.
                handler.postDelayed(this, 1000)
                bindingControl.progressBar.max = maxValue
                bindingControl.progressBar.progress = currentValue

                // The maxValue != 0 check stops a player that still reports no length from
                // completing at once, since position 0 >= max 0 would otherwise pass.
                if (currentValue >= maxValue && currentValue >= trackModel.duration && !isAudioEnded && maxValue != 0) {
                    isAudioEnded = true

                    //Technical - Report Offline Mode
                    try {
                        // A record is stored only without network; a database exception is logged
                        // and does not stop the tracking and completion below.
                        if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                            // Fields for focus and breathing sessions are left null; the date is
                            // the start time captured when the view was created.
                            val model = OfflineSessionModel(
                                sessionType = 2,
                                sessionDate = startTimeStamp.toString(),
                                isCompleted = true,
                                mediaId = trackModel.mediaId,
                                trackTime = trackModel.duration,
                                focusMinutes = null, goal = null, isHardcoreFocusMode = null,
                                selectedDuration = null, breathType = null
                            )

                            val instance =
                                SessionDatabase.getSessionDatabase(requireContext()).sessionLocalDataDao()
                            instance.insertSession(model)
                        }
                    } catch (e: Exception) {
                        Timber.e("Fail to store audio session: $e")
                    }
                    // Focus-mode sessions log a deep-work completion instead of an audio-session
                    // completion with source and uniqueId.
                    if (!fromFocusMode) {
                        DraviNixTracking.getInstance(requireContext())
                            .logEventCompletedAudioSession(trackModel.mediaId, source, uniqueId)
                    } else {
                        DraviNixTracking.getInstance(requireContext()).logEventCompletedDeepWork()
                    }
                    // Both the success and failure states that the view model emits for this call
                    // end in routing.
                    completeAudioSession()
                }
            }
        }
        handler.post(run)

        // Both lookups are nullable, so the pager setup below is skipped through safe calls if the
        // layout lacks the pager.
        imageContainer = view.findViewById(MediaR.id.image_container)
        layout = view.findViewById(MediaR.id.dots_container)

        //Data Sound:
        listSound = arrayOf(
            getString(ResourcesR.string.sounds_silence),
            getString(ResourcesR.string.sounds_rain),
            getString(ResourcesR.string.sounds_forest),
            getString(ResourcesR.string.sounds_beach),
            getString(ResourcesR.string.sounds_campfire)
        )

        adapter = SliderAdapter(listSound)

        imageContainer?.adapter = adapter
        // Each page selection updates the dots, background audio, background image and saved index
        // through selectedDots.
        imageContainer?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedDots(position)
                super.onPageSelected(position)
            }
        })
        imageContainer?.currentItem = imageId

        //Set Btn Fav:
        bindingControl.buttonFav.setOnClickListener {
            // setOnClickListener replaces the identical listener set in init, so one click still
            // sends one update.
            viewModel.updateFavouriteTrack(trackModel.mediaId)
        }

        // Start is logged for every track whose belongsTo is not "mood".
        if (trackModel.belongsTo != "mood") {
            DraviNixTracking.getInstance(requireContext()).logEventStartAudioSession(
                trackModel.mediaId,
                trackModel.belongsTo,
                trackModel.uniqueId
            )
        }
    }

    private fun completeAudioSession() {
        viewModel.completeAudioSession(sessionId)
    }

    /**
     * position must be a valid index into BackgroundSound.list_background; commit writes the index
     * synchronously so the next view restores it at startup.
     */
    private fun selectedDots(position: Int) {

        for (i in dots.indices) {
            if (i == position) dots[i].alpha =
                1f else dots[i].alpha =
                0.42f

        }
        playerBackgroundController.setMediaItemBackground(BackgroundSound.list_background[position].audioUrl)
        bindingControl.containerMain.setBackgroundResource(BackgroundSound.list_background[position].background)
        editor.putInt(BACKGROUND, position)
        editor.commit()
    }

    /**
     * Reads the activity's intent, not fragment arguments; the session extra must be present,
     * since a missing one fails the cast to TrackModel.
     */
    private fun init() {
        intent = requireActivity().intent
        trackModel = intent.getParcelableExtra(EXTRA_SESSION) as TrackModel
        viewModel.setFavourite(trackModel.isFavourited)
        audioUrl = trackModel.streamUrlCdn
        bindingControl.tvAudioplayerTitle.text = trackModel.title
        sessionId = intent.getIntExtra(EXTRA_SESSION_ID, 0)
        source = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        uniqueId = intent.getStringExtra(EXTRA_PRODUCT_UID) ?: ""
        fromFocusMode = intent.getBooleanExtra(EXTRA_FROM_FocusMode, false)

        // A timeout of 0 keeps the player controller from hiding itself.
        viewBinding.playerViewAudio.controllerShowTimeoutMs = 0
        viewBinding.playerViewAudio.cameraDistance = 30f

        // The dialog is built once here; the volume button only shows it.
        displaySeekBarVolume()
        bindingControl.audioButtonClose.setOnClickListener { requireActivity().finish() }

        bindingControl.buttonFav.setOnClickListener {
            viewModel.updateFavouriteTrack(trackModel.mediaId)
        }
    }

    /**
     * buttonFav's icon is updated both here from isFavourite and from the TrackFavorite state in
     * onViewStateChange.
     */
    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
        viewModel.isFavourite.observe(viewLifecycleOwner) { isFavorite ->
            if (isFavorite) {
                bindingControl.buttonFav.load(R.drawable.media_icon_favourite_filled)
            } else {
                bindingControl.buttonFav.load(R.drawable.media_icon_favourite_border)
            }
        }
    }

    /**
     * Progress is set to 50 before the listener is attached, so the player's volume only changes
     * when the bar moves; 50 then maps to 0.5.
     */
    private fun settingSeekBarVolumeSpeaker(seekbarDefault: SeekBar) {
        seekbarDefault.progress = 50
        seekbarDefault.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                playerAudioController.player
                    .setVolume((progress.toFloat() / 100.0).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun settingSeekBarVolumeBackground(seekbarDefault: SeekBar) {
        // Restores the saved volume before the listener is attached, so it is not written back: a
        // saved 0.75 gives 75, and the default 1 gives 100.
        seekbarDefault.progress = (sharedPreference.getFloat(BACKGROUND_VOLUME, 1F) * 100).toInt()
        seekbarDefault.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val myVolume = (progress.toFloat() / 100.0).toFloat()
                playerBackgroundController.player
                    .setVolume(myVolume)
                // Each change is committed synchronously, so the last position is kept if the
                // dialog closes.
                editor.putFloat(BACKGROUND_VOLUME, myVolume);
                editor.commit()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun settingSeekBarVolumeSystem(seekbarDefault: SeekBar) {
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The bar uses the device's STREAM_MUSIC steps, not percent, so progress maps straight to
        // a stream volume; FLAG_SHOW_UI shows the system volume panel on every change.
        seekbarDefault.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        seekbarDefault.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        seekbarDefault.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    progress,
                    AudioManager.FLAG_SHOW_UI
                );
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * All three bars are set up while the dialog is built, so the system bar shows the stream
     * volume from that moment.
     */
    private fun displaySeekBarVolume() {
        val dialogVolume = BottomSheetDialog(requireContext(), DIALOG_THEME_RES)

        val inflater = LayoutInflater.from(requireContext())
        val currentVolumeView = inflater.inflate(BOTTOM_SHEET_VOLUME, null)
        //Setup Seekbar:
        currentVolumeView.findViewById<SeekBar>(MediaR.id.seekbar_volume_default).apply {
            settingSeekBarVolumeSystem(this)
        }

        currentVolumeView.findViewById<SeekBar>(MediaR.id.seekbar_volume_speaker).apply {
            settingSeekBarVolumeSpeaker(this)
        }

        currentVolumeView.findViewById<SeekBar>(MediaR.id.seekbar_volume_background).apply {
            settingSeekBarVolumeBackground(this)
        }
        dialogVolume.setContentView(currentVolumeView)

        bindingControl.buttonVolume.setOnClickListener {
            dialogVolume.show()
        }
    }

    /**
     * Only the track player is released here; the background player is paused in onDetach, and
     * removing run stops progress updates after release.
     */
    override fun onDestroy() {
        Timber.e("Close AudioSessionFragment")
        playerAudioController.player.release()
        handler.removeCallbacks(run)
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        playerBackgroundController.pause(true)
    }

    /**
     * Error, Loading and Success change nothing here; the other states drive routing, the download
     * button, offline playback and the favourite icon.
     */
    internal fun onViewStateChange(viewState: AudioSessionViewState) {
        when (viewState) {
            AudioSessionViewState.Error,
            AudioSessionViewState.Loading,
            AudioSessionViewState.Success -> Unit

            // Handle CompleteSessionSuccess
            is AudioSessionViewState.CompleteSessionSuccess -> {
                routing(viewState.sessionId)
            }

            // Handle CompleteSessionFailure
            is AudioSessionViewState.CompleteSessionFailure -> {
                routing(viewState.sessionId)
            }

            // Handle TrackState
            is AudioSessionViewState.TrackState -> {
                // A null trackModel in the state means no local copy, so the status becomes NONE;
                // otherwise DOWNLOADED.
                updateStateDownload(if (viewState.trackModel == null) StatusDownload.NONE else StatusDownload.DOWNLOADED)
                bindingControl.audioButtonDownload.visibility = View.VISIBLE
                bindingControl.audioButtonDownload.setOnClickListener {
                    // A download starts only after permission is granted and only while the status
                    // is NONE, and setting DOWNLOADING first blocks a second click.
                    checkPermission(object : PermissionListener {
                        override fun onPermissionGranted() {
                            if (statusDownload != StatusDownload.DOWNLOADED && statusDownload != StatusDownload.DOWNLOADING && statusDownload == StatusDownload.NONE) {
                                updateStateDownload(StatusDownload.DOWNLOADING)
                                viewModel.download(requireContext(), trackModel)
                            }
                        }

                        override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                            Toast.makeText(
                                requireContext(),
                                "Permission Denied\n$deniedPermissions",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
                }
                // Auto-download goes through the same click path, including the permission check.
                if (viewState.isAutoDownload && statusDownload == StatusDownload.NONE) {
                    bindingControl.audioButtonDownload.performClick()
                }
            }

            // Handle DownloadState
            is AudioSessionViewState.DownloadState -> {
                // A failed download returns to NONE so the button can start it again.
                if (viewState.isSuccessful) {
                    updateStateDownload(StatusDownload.DOWNLOADED)
                } else {
                    updateStateDownload(StatusDownload.NONE)
                }
            }
            is AudioSessionViewState.CompleteOfflineMode -> {
                // setMediaItem replaces anything queued, then prepare loads the local file.
                val item = MediaItem.Builder()
                    .setUri(Uri.fromFile(viewState.file))
                    .setMimeType("audio/wav")
                    .build()
                playerAudioController.player.setMediaItem(item)
                playerAudioController.player.prepare()
            }

            is AudioSessionViewState.TrackFavorite -> {

                bindingControl.buttonFav.load(if (viewState.isFavorite) R.drawable.media_icon_favourite_filled else R.drawable.media_icon_favourite_border)

                // TrackFavorite can arrive before init sets trackModel; the copy keeps the flag
                // current for later reads of trackModel.
                if (this::trackModel.isInitialized) {
                    this.trackModel = this.trackModel.copy(isFavourited = viewState.isFavorite)
                }
            }

            else -> Unit
        }
    }

    /**
     * In focus mode the activity is finished at once, otherwise after the next screen is opened. In
     * focus mode the coroutine is cancelled, so no counters are written and no navigation happens.
     */
    private fun routing(sessionId: Int) {
        // When the starting activity asked for it, subscribers to CloseStartingActivity on the
        // default EventBus are notified before any navigation.
        if (intent.extras!!.getBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)) {
            EventBus.getDefault().post(CloseStartingActivity(""))
        }
        // The activity is captured first because the coroutine runs in viewModelScope and may run
        // after the fragment is detached, when requireActivity would throw.
        val activity = requireActivity()
        viewModel.viewModelScope.launch {
            if (fromFocusMode) {
                activity.finish()
                cancel()
            } else {
                // Example: a stored counter of 3 becomes 4; with the two flags it is written
                // asynchronously by apply.
                val number = sharedPreference.getInt(BREATHE_AUDIO_SESSION_COUNTER, 0) + 1
                editor.putBoolean(SHOW_PERSONALIZED_FYP, true)
                editor.putBoolean(RELOAD_RECOMMENDATIONS, true)
                editor.putInt(BREATHE_AUDIO_SESSION_COUNTER, number)
                editor.apply()
                // Waits for the first value of each user setting, opens the next screen with them,
                // then finishes the activity.
                viewModel.viewModelScope.launch {
                    val enableRings = userManager.enableActivityRings.first()
                    NavigationManager.navMe(activity, enableRings, userManager.showRingsOnHomeScreen.first())
                    activity.finish()
                }
            }
        }
    }

    /**
     * Stores the status and swaps the download button image, playing a looping animation while
     * downloading.
     */
    internal fun updateStateDownload(status: StatusDownload) {
        statusDownload = status
        when (status) {
            StatusDownload.DOWNLOADED -> {
                bindingControl.audioButtonDownload.load(R.drawable.media_icon_done)
            }

            StatusDownload.DOWNLOADING -> {
                bindingControl.audioButtonDownload.setAnimation(R.raw.shared_ic_downloading)
            }

            StatusDownload.NONE -> {
                bindingControl.audioButtonDownload.load(R.drawable.media_icon_download)
            }
            else -> {}
        }
    }

    /**
     * The listener gets TedPermission's result; on denial the fragment shows a toast listing the
     * denied permissions.
     */
    private fun checkPermission(permissionListener: PermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.create()
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(PERMISSION_READ_MEDIA_AUDIO)
                .check()
        } else {
            TedPermission.create()
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(
                    PERMISSION_WRITE_EXTERNAL_STORAGE,
                    PERMISSION_READ_EXTERNAL_STORAGE
                )
                .check()
        }
    }

}
