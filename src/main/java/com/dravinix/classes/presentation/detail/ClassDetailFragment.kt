/*
 * Shows one class's details and drives its video player and attendance actions from the view
 * model's state. onViewCreated asks the view model for the class, and each ResultData state runs
 * init. On its first call init builds the ExoPlayer, its listeners, the share button and a
 * 30-second poll that switches a scheduled class to live; on every call it rebinds the attend
 * button and the layout for the class status. Playback sets shared flags (pauseTimer,
 * isSessionStarted, isSessionCompleted) and feeds a one-second timer that counts watched seconds.
 * These flags start the session, complete it when playback ends, or hand it to a background
 * service in onDestroy.
 */
package com.dravinix.classes.presentation.detail

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.util.DisplayMetrics
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope

import com.dravinix.navigation.routers.ActivityResultCode
import com.dravinix.resources.R as ResourcesR
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.dravinix.classes.R
import com.dravinix.classes.databinding.ClassDetailFragmentBinding
import com.dravinix.classes.presentation.main.rating.ClassRatingActivity
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.launcherForActivityResult
import com.dravinix.common.extensions.loadAvatarWithDefaultName
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.common.info.InfoDialogFragment
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.common.utils.ShareUtils
import com.dravinix.domain.models.AttendeeModel
import com.dravinix.domain.models.SubtitleModel
import com.dravinix.domain.models.WebinarModel
import com.dravinix.events.EventClassDetailsAttend
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser
import com.dravinix.media.databinding.CustomExoControllerVideoViewBinding
import com.dravinix.media.player.SubtitleSelectionBottomSheet
import com.dravinix.media.utils.setSubtitles
import com.dravinix.media.video.TextDrawable
import com.dravinix.media.video.network.VimeoClientAPI
import com.dravinix.media.video.network.VimeoInterface
import com.dravinix.media.video.vimeo.VimeoResponse
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Hilt injects the progress dialog and user manager before onViewCreated runs. All state below
 * lives on the main thread: listener callbacks and the timer's posts both run there.
 */
@AndroidEntryPoint
class ClassDetailFragment :
    Hilt_ClassDetailFragment<ClassDetailFragmentBinding, ClassDetailViewModel>(R.layout.class_detail_fragment) {

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject
    lateinit var userManager: UserManager

    /**
     * Created only by init(true), so every path that touches it before the first ResultData must
     * check isInitialized, as stopPlayer and resumePlayer do.
     */
    internal lateinit var playerVideo: ExoPlayer
    /**
     * Toggled by the fullscreen button after each switch between the 16:9 height and MATCH_PARENT.
     */
    private var isFullScreen = false
    /**
     * Saved by stopPlayer and reused as the start point by setupVideo and the PAST branch when
     * they prepare the player again.
     */
    private var playbackPosition: Long = 0
    private var currentWindow = 0
    private var heightPlayerView = 0
    /**
     * True only when the player was playing at the last pause, so resumePlayer restarts playback
     * only in that case.
     */
    private var shouldResume = false
    /**
     * Seconds counted by startDistractTimer while pauseTimer is false, reset to 0 after the
     * session is completed.
     */
    private var totalWatchTime = 0
    private lateinit var handler: Handler
    private lateinit var run: Runnable
    private lateinit var bindingLayoutPlayerMask: CustomExoControllerVideoViewBinding
    private var dialog: InfoDialogFragment? = null

    private var classId = 0
    private var classSessionId = 0
    /**
     * Kept until the user flow's first value arrives; a join tapped before then sends this value
     * as DISPLAY_NAME.
     */
    private var displayName = "Anon"
    internal var videoUrl = ""
    private var status = ""
    /**
     * Overwritten from the model by eventButtonAttend on every init, then flipped locally on each
     * attend tap.
     */
    private var hasRegistered = true
    private var isSessionStarted = false
    private var isSessionCompleted = false

    /**
     * Created with the fragment, scheduled once by startDistractTimer and cancelled in onDestroy.
     */
    var timer = Timer()
    /**
     * Starts true so no seconds are counted until the player first reports that it is playing.
     */
    private var pauseTimer = true

    /**
     * AGREEMENT_RESULT_CODE is treated as success and forwards the returned extras to the Zoom session. An
     * OK result that carries data (the finished session) opens the rating screen; CLASS_ID falls
     * back to 0 when absent.
     */
    private val screenLauncher = launcherForActivityResult(
        resultCode = ActivityResultCode.AGREEMENT_RESULT_CODE,
        definedAction = { result -> result.data?.let { navigateToZoom(it) } },
        successAction = { result ->
            result.data?.let {
                val cid = it.getIntExtra("CLASS_ID", 0)
                val bundle = Bundle()
                bundle.putInt("CLASS_ID", cid)
                // The rating screen receives only the class id, copied into a fresh bundle.
                val intent = Intent(context, ClassRatingActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    )

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.state, ::onViewStateChange)

        // Binds the custom controller layout inside the player view; the non-null assertion makes
        // a missing or unbound custom_layout fail here instead of later in the settings methods.
        bindingLayoutPlayerMask =
            DataBindingUtil.bind<CustomExoControllerVideoViewBinding>(
                viewBinding.root.findViewById<View>(R.id.custom_layout)
            )!!

        // Must run before the next line, which reads heightPlayerView.
        setHeightPlayerView()

        viewBinding.playerViewVideo.layoutParams.height = heightPlayerView

        // The class id comes from the hosting activity's intent and is 0 when the extra is absent.
        classId = requireActivity().intent.getIntExtra("ClassDetailActivity", 0)
        // The true argument marks this as the first load; the reloads in onViewStateChange pass
        // false.
        viewModel.getClassDetail(classId, true)

        // Takes only the first emitted user, so later changes to the name are not picked up by
        // this screen.
        viewModel.viewModelScope.launch {
            userManager.getUser().first().let {
                displayName = it.name
            }
        }

        viewBinding.buttonBack.onSingleClick {
            requireActivity().finish()
        }

        viewBinding.classInfoImageView.onSingleClick {
            dialog = InfoDialogFragment.newInstance(
                isClass = true
            )
            dialog?.show(childFragmentManager, TAG_INFO_DIALOG)
        }

        // The session id from startSession is kept for completeSession and for the service started
        // in onDestroy; it stays 0 until the first session starts.
        viewModel.startSessionLiveData.observe(viewLifecycleOwner) { class_session ->
            classSessionId = class_session.classSessionId
        }
        // Tracking Class Detail
        DraviNixTracking.getInstance(requireContext()).logClassDetailViewed(requireActivity(), classId)

    }

    /**
     * Stores the resolved stream link so later subtitle changes can rebuild the media with the
     * same link. The subtitle URL comes from the locale the view model has selected.
     */
    private fun createMediaItem(url: String) {
        this.videoUrl = url

        playerVideo.setSubtitles(
            requireContext(),
            viewModel.getSubtitleUrl(viewModel.selectedSubtitleLocale),
            videoUrl,
            true
        )
    }

    /**
     * Runs for every ResultData state. Only the first call builds the player, listeners and poll;
     * later calls refresh the attend button and the status-specific layout from the reloaded
     * model.
     */
    private fun init(firstInit: Boolean) {

        // Falls back to an empty string when the model is absent; loadListAttendee below replaces
        // it with the model's status.
        this.status = viewModel.webinarModel.value?.status ?: ""

        if (firstInit) {
            playerVideo = ExoPlayer.Builder(requireContext()).build()
            viewBinding.playerViewVideo.setShutterBackgroundColor(Color.TRANSPARENT)
            viewBinding.playerViewVideo.setKeepContentOnPlayerReset(true)

            // Started once with the player, so watch seconds are counted from then on for the
            // fragment's whole life.
            startDistractTimer()
            playerVideo.addListener(
                object : Player.Listener {

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)

                        // When playback reaches its end at a nonzero position, the session is
                        // completed once with the seconds counted so far. The flags then allow a
                        // replay to start a new session.
                        when (playbackState) {
                            Player.STATE_ENDED -> {
                                // A position of 0 at STATE_ENDED completes nothing, so an end
                                // state with no playback does not close the session.
                                if (!isSessionCompleted && playerVideo.currentPosition != 0L) {
                                    viewModel.completeSession(
                                        classSessionId,
                                        totalWatchTime,
                                    )
                                    totalWatchTime = 0
                                    isSessionCompleted = true
                                    isSessionStarted = false
                                }
                            }
                        }

                        // Starts a session only when the player is ready at the very start and is
                        // already counted as playing; a ready state after a seek to a later
                        // position leaves the start to onIsPlayingChanged.
                        if (!pauseTimer && !isSessionStarted && playbackState == Player.STATE_READY) {
                            if (playerVideo.currentPosition == 0L) {
                                viewModel.startSession(
                                    classId,
                                    status == TYPE_LIVE_STATUS
                                )
                                isSessionStarted = true
                                isSessionCompleted = false
                            }
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)

                        // This flag is what the one-second timer checks, so watch time counts only
                        // while the player is actually playing.
                        pauseTimer = !isPlaying

                        // Either callback can start the session first; isSessionStarted makes the
                        // second one a no-op until the session is completed.
                        if (!pauseTimer && !isSessionStarted) {
                            viewModel.startSession(
                                classId,
                                status == TYPE_LIVE_STATUS
                            )
                            isSessionStarted = true
                            isSessionCompleted = false
                        }
                    }
                }
            )

            // Text fields are filled only on the first init, so reloads after register or
            // unregister do not refresh them.
            viewBinding.playerViewVideo.player = playerVideo
            addTextData()

            // The tracking event depends on whether the class is upcoming or live versus finished;
            // the share text itself always comes from the current model.
            viewBinding.buttonShare.setOnClickListener {
                if (status == TYPE_SCHEDULED_STATUS || status == TYPE_LIVE_STATUS) {
                    DraviNixTracking.getInstance(requireContext()).logEventShareLiveClass(classId)
                } else {
                    DraviNixTracking.getInstance(requireContext()).logEventSharePastClass(classId)
                }
                ShareUtils.shareText(requireContext(), viewModel.webinarModel.value!!.shareText)
            }

            // The handler and runnable are built on every first init, but the runnable is posted
            // only for a scheduled class.
            handler = Handler(Looper.getMainLooper())
            run = object : Runnable {
                override fun run() {
                    // Re-posts itself before doing any work, so this check repeats every 30
                    // seconds until the class is switched to LIVE below or onDestroy removes it.
                    handler.postDelayed(this, 30000)

                    val startTime = viewModel.webinarModel.value!!.startTime
                    // Takes the characters at indices 4 to 24 and trims them; the result must
                    // match the pattern below. A shorter string throws
                    // StringIndexOutOfBoundsException and a mismatch throws
                    // DateTimeParseException, both on the main thread.
                    val trimStartTime = startTime.substring(4, 25).trim()
                    val dateFormat = DateTimeFormatter.ofPattern(
                        "d MMM yyyy HH:mm:ss",
                        Locale.ENGLISH
                    )
                    val startDateTime = LocalDateTime.parse(trimStartTime, dateFormat)
                    // Whole minutes from now until the start, truncated, and negative once the
                    // start has passed. The parsed value carries no zone and is in UTC, so it is
                    // compared against the current UTC time.
                    val leftMinus = LocalDateTime.now(ZoneOffset.UTC).until(startDateTime, ChronoUnit.MINUTES)

                    // With a start 1 min 50 s away the truncated difference is 1, so the class
                    // switches to live now; at 2 min 10 s away it is 2, and the next check comes
                    // 30 seconds later.
                    if (leftMinus <= 1) {
                        // Cancels the re-post queued at the top of this run, so the poll stops
                        // once the class is live.
                        handler.removeCallbacks(this)
                        status = TYPE_LIVE_STATUS
                        viewBinding.imageViewAttend.visibility = VISIBLE
                        viewBinding.txtAttend.text = getString(ResourcesR.string.button_joinNow)

                        val hasZoomLink =
                            viewModel.webinarModel.value?.zoomMeetingLink?.isNotEmpty()
                                ?: false
                        // With a meeting link the attend button stays and now joins the class;
                        // without one the button is hidden, share takes its space and the recorded
                        // video is loaded instead.
                        if (!hasZoomLink) {
                            viewBinding.buttonAttend.hide()

                            viewBinding.buttonShare.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                2f
                            )
                            addImageData()
                            setupVideo()
                        }
                    }
                }
            }

            // Only a class that was scheduled at the first init polls for its start time.
            if (status == TYPE_SCHEDULED_STATUS) {
                handler.post(run)
            }
        }
        // eventButtonAttend must run before loadListAttendee, because the SCHEDULED branch there
        // reads the hasRegistered value set here.
        eventButtonAttend()
        loadListAttendee()
        // This check sees the status written by loadListAttendee, so a PAST or unknown status
        // keeps the back cover shown.
        if (status == TYPE_SCHEDULED_STATUS || status == TYPE_LIVE_STATUS || status == TYPE_ENDED_STATUS) {
            viewBinding.videoBackCover.visibility = GONE
        } else {
            viewBinding.videoBackCover.visibility = VISIBLE
        }
    }

    /**
     * Reads hasRegistered from the model on each init, so every reload brings the local flag back
     * in step with the server.
     */
    private fun eventButtonAttend() {
        hasRegistered = viewModel.webinarModel.value!!.hasRegistered

        // The local label and hasRegistered flip before the view model call, so the button shows
        // the new state at once; a failure reloads the detail to restore the server state.
        viewBinding.buttonAttend.setOnClickListener {
            // The status is read at tap time, so a switch to LIVE by the poll changes what the
            // button does without binding the listener again.
            when (status) {
                TYPE_SCHEDULED_STATUS -> {
                    viewBinding.classInfoImageView.show()
                    if (hasRegistered) {
                        viewBinding.imageViewAttend.visibility = VISIBLE
                        viewBinding.txtAttend.text = getString(ResourcesR.string.button_attend)
                        hasRegistered = false
                        DraviNixTracking.getInstance(requireContext())
                            .logEventUnattendedLiveClass(classId)
                        viewModel.unregisterClass()
                    } else {
                        viewBinding.imageViewAttend.visibility = GONE
                        viewBinding.txtAttend.text = getString(ResourcesR.string.button_attending)
                        hasRegistered = true
                        DraviNixTracking.getInstance(requireContext())
                            .logEventAttendLiveClass(classId)
                        viewModel.registerClass()

                    }

                }
                TYPE_LIVE_STATUS -> {
                    viewBinding.classInfoImageView.show()
                    // showAgreement must be non-null for a live class, or this assertion throws
                    // when the button is tapped.
                    val isShowAgreement = viewModel.webinarModel.value!!.showAgreement!!
                    val bundle = Bundle()
                    bundle.putInt(
                        "CLASS_ID",
                        viewModel.webinarModel.value!!.id
                    )
                    bundle.putString(
                        "MEETING_ID",
                        viewModel.webinarModel.value!!.zoomMeetingId
                    )
                    bundle.putString(
                        "PASSWORD",
                        viewModel.webinarModel.value!!.zoomMeetingPassword
                    )
                    // Both navigation paths below use screenLauncher, so the agreement result and
                    // the finished session both come back to it.
                    bundle.putString("DISPLAY_NAME", displayName)

                    // A class that needs the agreement shows it first; on AGREEMENT_RESULT_CODE,
                    // screenLauncher forwards the same extras to the Zoom session.
                    if (isShowAgreement) {
                        DraviNixTracking.getInstance(requireContext()).logDravinixSpacesAgreement(
                            requireActivity(),
                            viewModel.webinarModel.value!!.id
                        )
                        NavigationManager.navSpaceAgreement(requireContext(), bundle, screenLauncher)
                    } else {
                        DraviNixTracking.getInstance(requireContext())
                            .logEventJoinLiveClass(viewModel.webinarModel.value!!.id)
                        NavigationManager.navZoomSession(requireContext(), bundle, screenLauncher)
                    }
                }
                else -> {
                    // For any other status the tap only hides the info icon.
                    viewBinding.classInfoImageView.hide()
                }
            }
        }
    }

    /**
     * Lays out the screen for the model's status. Each branch decides which of the location row,
     * image, video and attend controls are shown, so a new status needs its own branch here.
     */
    private fun loadListAttendee() {

        // Here status is set from the model without a fallback, so it replaces the empty default
        // that init may have set.
        status = viewModel.webinarModel.value!!.status
        val location = viewModel.webinarModel.value?.location ?: ""

        when (status) {
            TYPE_SCHEDULED_STATUS -> {
                if (location.isNotEmpty()) {
                    viewBinding.locationValueTextView.text = location
                    viewBinding.locationValueTextView.show()
                    viewBinding.locationTextView.show()
                } else {
                    viewBinding.locationValueTextView.hide()
                    viewBinding.locationTextView.hide()
                }
                addImageData()
                addAttendeeList(viewModel.webinarModel.value!!.attendeeList)

                // A scheduled class shows the image, then the video replaces it when a video URL
                // exists.
                if (hasRegistered) {
                    viewBinding.imageViewAttend.visibility = GONE
                    viewBinding.txtAttend.text = getString(ResourcesR.string.button_attending)
                } else {
                    viewBinding.imageViewAttend.visibility = VISIBLE
                    viewBinding.txtAttend.text = getString(ResourcesR.string.button_attend)
                }
                setupVideo()
            }
            TYPE_LIVE_STATUS -> {
                // An absent link counts as empty, which hides the attend button and loads the
                // recording instead.
                val hasZoomLink = viewModel.webinarModel.value?.zoomMeetingLink ?: ""
                if (hasZoomLink.isEmpty()) {
                    viewBinding.buttonAttend.hide()

                    viewBinding.buttonShare.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        2f
                    )
                    addImageData()
                    setupVideo()
                } else {
                    viewBinding.buttonAttend.show()
                }

                if (location.isNotEmpty()) {
                    viewBinding.locationValueTextView.text = location
                    viewBinding.locationValueTextView.show()
                    viewBinding.locationTextView.show()
                } else {
                    viewBinding.locationValueTextView.hide()
                    viewBinding.locationTextView.hide()

                    viewBinding.imageViewAttend.visibility = VISIBLE
                    viewBinding.txtAttend.text = getString(ResourcesR.string.button_joinNow)
                }
                addAttendeeList(viewModel.webinarModel.value!!.attendeeList)
            }
            // A past class loads its recording paused at the saved position; a locked class
            // instead shows the image and the lock overlay, and addImageData hides the player.
            TYPE_PAST_STATUS -> {
                if (location.isNotEmpty()) {
                    viewBinding.locationValueTextView.text = location
                    viewBinding.locationValueTextView.show()
                    viewBinding.locationTextView.show()
                } else {
                    viewBinding.locationValueTextView.hide()
                    viewBinding.locationTextView.hide()
                }
                viewBinding.classInfoImageView.hide()
                viewBinding.buttonAttend.visibility = GONE

                viewBinding.buttonShare.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    2f
                )
                // The player is prepared even when no video URL exists; in that case it has no
                // media to play.
                if (viewModel.webinarModel.value!!.videoUrl != "") {
                    callVimeoAPIRequest(viewModel.webinarModel.value!!.videoUrl)
                }
                playerVideo.playWhenReady = false
                playerVideo.seekTo(currentWindow, playbackPosition)
                playerVideo.prepare()
                subtitlesSetting()
                volumeSetting()
                fullScreenSetting()

                if (viewModel.webinarModel.value!!.isLocked)
                {
                    addImageData()
                    settingLock(true)
                }
                viewBinding.txtStartTime.hide()
                viewBinding.calendarImageView.hide()
                viewBinding.dashTextView.hide()
            }
            // An ended class gets no video; the attend button only shows the ended label and
            // background.
            TYPE_ENDED_STATUS -> {
                if (location.isNotEmpty()) {
                    viewBinding.locationValueTextView.text = location
                    viewBinding.locationValueTextView.show()
                    viewBinding.locationTextView.show()
                } else {
                    viewBinding.locationValueTextView.hide()
                    viewBinding.locationTextView.hide()
                }
                addImageData()
                viewBinding.txtCheckBackLater.visibility = VISIBLE
                viewBinding.imageViewAttend.visibility = GONE
                viewBinding.txtAttend.text = getString(ResourcesR.string.class_text_end)
                viewBinding.buttonAttend.setBackgroundResource(R.drawable.media_custom_button_class_ended)
            }
        }
    }

    /**
     * Does nothing without a video URL. The player is prepared right away, while the stream link
     * arrives later from callVimeoAPIRequest through createMediaItem.
     */
    private fun setupVideo() {
        if (viewModel.webinarModel.value!!.videoUrl != "") {
            callVimeoAPIRequest(viewModel.webinarModel.value!!.videoUrl)

            playerVideo.playWhenReady = false
            playerVideo.seekTo(currentWindow, playbackPosition)
            playerVideo.prepare()
            subtitlesSetting()
            volumeSetting()
            fullScreenSetting()

            // Shows the player in place of the image that an earlier addImageData call may have
            // loaded.
            viewBinding.playerViewVideo.visibility = VISIBLE
            viewBinding.image.hide()
        }
    }

    /**
     * imageUrl must be non-null; an empty one loads nothing but still hides the player. Callers
     * that want video call setupVideo after this, which shows the player again.
     */
    private fun addImageData() {
        if (viewModel.webinarModel.value?.imageUrl!!.isNotEmpty()) {
            Picasso.get().load(viewModel.webinarModel.value!!.imageUrl).into(viewBinding.image)
        }
        viewBinding.playerViewVideo.visibility = GONE
    }

    /**
     * False makes the overlay INVISIBLE rather than GONE, so it keeps its space in the layout.
     * Tapping the overlay opens the subscription screen.
     */
    private fun settingLock(isShow: Boolean) {
        viewBinding.lock.container.visibility = if (isShow) VISIBLE else View.INVISIBLE
        viewBinding.lock.container.setOnClickListener {
            NavigationManager.navSubscription(requireContext())
        }
    }

    /**
     * Fills up to five avatar slots. The count label comes from noOfAttendees, so it can differ
     * from the list size.
     */
    private fun addAttendeeList(listAttendee: List<AttendeeModel>) {
        viewBinding.containerAttendee.visibility = VISIBLE
        viewBinding.attendee1.visibility = GONE
        viewBinding.attendee2.visibility = GONE
        viewBinding.attendee3.visibility = GONE
        viewBinding.attendee4.visibility = GONE
        viewBinding.attendee5.visibility = GONE

        viewBinding.txtNoOfAttendees.text = viewModel.webinarModel.value!!.noOfAttendees.toString()

        // Lists of 1 to 5 fill exactly that many slots and 0 leaves all hidden. Any longer list
        // shows the first four and a count badge in the fifth.
        when (listAttendee.size) {
            1 -> {
                // Null fields fall back to an empty name, a fixed color and an empty URL, which
                // draws a text badge.
                addAttendee1(
                    listAttendee[0].shortName ?: "",
                    listAttendee[0].colorCode ?: "#FFFFFF",
                    listAttendee[0].profilePicUrl ?: ""
                )
            }
            2 -> {
                addAttendee1(
                    listAttendee[0].shortName ?: "",
                    listAttendee[0].colorCode ?: "#FFFFFF",
                    listAttendee[0].profilePicUrl ?: ""
                )
                addAttendee2(
                    listAttendee[1].shortName ?: "",
                    listAttendee[1].colorCode ?: "#FFFFFF",
                    listAttendee[1].profilePicUrl ?: ""
                )
            }
            3 -> {
                addAttendee1(
                    listAttendee[0].shortName ?: "",
                    listAttendee[0].colorCode ?: "#FFFFFF",
                    listAttendee[0].profilePicUrl ?: ""
                )
                addAttendee2(
                    listAttendee[1].shortName ?: "",
                    listAttendee[1].colorCode ?: "#FFFFFF",
                    listAttendee[1].profilePicUrl ?: ""
                )
                addAttendee3(
                    listAttendee[2].shortName ?: "",
                    listAttendee[2].colorCode ?: "#FFFFFF",
                    listAttendee[2].profilePicUrl ?: ""
                )
            }
            4 -> {
                addAttendee1(
                    listAttendee[0].shortName ?: "",
                    listAttendee[0].colorCode ?: "#FFFFFF",
                    listAttendee[0].profilePicUrl ?: ""
                )
                addAttendee2(
                    listAttendee[1].shortName ?: "",
                    listAttendee[1].colorCode ?: "#FFFFFF",
                    listAttendee[1].profilePicUrl ?: ""
                )
                addAttendee3(
                    listAttendee[2].shortName ?: "",
                    listAttendee[2].colorCode ?: "#FFFFFF",
                    listAttendee[2].profilePicUrl ?: ""
                )
                addAttendee4(
                    listAttendee[3].shortName ?: "",
                    listAttendee[3].colorCode ?: "#FFFFFF",
                    listAttendee[3].profilePicUrl ?: ""
                )
            }
            5 -> {
                addAttendee1(
                    listAttendee[0].shortName ?: "",
                    listAttendee[0].colorCode ?: "#FFFFFF",
                    listAttendee[0].profilePicUrl ?: ""
                )
                addAttendee2(
                    listAttendee[1].shortName ?: "",
                    listAttendee[1].colorCode ?: "#FFFFFF",
                    listAttendee[1].profilePicUrl ?: ""
                )
                addAttendee3(
                    listAttendee[2].shortName ?: "",
                    listAttendee[2].colorCode ?: "#FFFFFF",
                    listAttendee[2].profilePicUrl ?: ""
                )
                addAttendee4(
                    listAttendee[3].shortName ?: "",
                    listAttendee[3].colorCode ?: "#FFFFFF",
                    listAttendee[3].profilePicUrl ?: ""
                )
                addAttendee5(
                    listAttendee[4].shortName ?: "",
                    listAttendee[4].colorCode ?: "#FFFFFF",
                    listAttendee[4].profilePicUrl ?: ""
                )
            }
            0 -> {
                viewBinding.attendee1.visibility = GONE
                viewBinding.attendee2.visibility = GONE
                viewBinding.attendee3.visibility = GONE
                viewBinding.attendee4.visibility = GONE
                viewBinding.attendee5.visibility = GONE
            }
            else -> {
                addAttendee1(
                    listAttendee[0].shortName ?: "",
                    listAttendee[0].colorCode ?: "#FFFFFF",
                    listAttendee[0].profilePicUrl ?: ""
                )
                addAttendee2(
                    listAttendee[1].shortName ?: "",
                    listAttendee[1].colorCode ?: "#FFFFFF",
                    listAttendee[1].profilePicUrl ?: ""
                )
                addAttendee3(
                    listAttendee[2].shortName ?: "",
                    listAttendee[2].colorCode ?: "#FFFFFF",
                    listAttendee[2].profilePicUrl ?: ""
                )
                addAttendee4(
                    listAttendee[3].shortName ?: "",
                    listAttendee[3].colorCode ?: "#FFFFFF",
                    listAttendee[3].profilePicUrl ?: ""
                )
                // With 8 attendees the fifth slot reads "+4", the number not shown in slots one to
                // four.
                viewBinding.attendee5.visibility = VISIBLE
                viewBinding.attendee5.setImageDrawable(
                    createTextDrawable("+${listAttendee.size - 4}", "#009688")
                )
            }
        }
    }

    /**
     * A profile URL loads the picture, passing the short name along; without one a round text
     * badge in the attendee's color is drawn.
     */
    private fun addAttendee1(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee1.visibility = VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee1.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee1.setImageDrawable(createTextDrawable(shortName, color))
        }
    }

    private fun addAttendee2(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee2.visibility = VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee2.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee2.setImageDrawable(createTextDrawable(shortName, color))

        }
    }

    private fun addAttendee3(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee3.visibility = VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee3.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee3.setImageDrawable(createTextDrawable(shortName, color))
        }
    }

    private fun addAttendee4(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee4.visibility = VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee4.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee4.setImageDrawable(createTextDrawable(shortName, color))
        }
    }

    private fun addAttendee5(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee5.visibility = VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee5.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee5.setImageDrawable(createTextDrawable(shortName, color))
        }
    }

    /**
     * Builds a round badge with the short name in bold at font size 32 on the given color.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private fun createTextDrawable(shortName: String, color: String): TextDrawable {
        return TextDrawable.builder()
            .beginConfig()
            .fontSize(32)
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRound(
                shortName,
                Color.parseColor(color)
            )
    }

    private fun addTextData() {
        viewBinding.showMoreClass.text = viewModel.webinarModel.value!!.description
        // Each show-more text starts collapsed to three lines.
        viewBinding.showMoreClass.setShowingLine(3)
        viewBinding.showMoreTrainer.text = viewModel.webinarModel.value!!.trainerBio
        viewBinding.showMoreTrainer.setShowingLine(3)

        viewBinding.txtTrainerName.text = viewModel.webinarModel.value!!.trainerName
        viewBinding.txtName.text = viewModel.webinarModel.value!!.name
        // The pattern uses the default locale and a 12-hour clock, so a local start at 14:05 shows
        // as "02:05 PM" in English.
        val formatter = SimpleDateFormat("EEE, dd MMM | hh:mm aa")
        val startTimeFilter = formatter.format(
            DravinixDateUtils.convertUTCtoLocalDate(
                viewModel.webinarModel.value!!.startTime
            )
        )
        viewBinding.txtStartTime.text = startTimeFilter
        viewBinding.txtDuration.text = viewModel.webinarModel.value!!.duration
        viewBinding.txtLanguage.text = viewModel.webinarModel.value!!.language
    }

    /**
     * The button is enabled only when the class has subtitles. The list is read again when the
     * button is tapped, so a reloaded model's subtitles are offered.
     */
    private fun subtitlesSetting() {
        val subtitles = viewModel.webinarModel.value?.subtitles ?: emptyList()
        bindingLayoutPlayerMask.videoButtonSubtitles.isEnabled = subtitles.isNotEmpty()

        bindingLayoutPlayerMask.videoButtonSubtitles.onSingleClick {
            val trainingSubtitles = viewModel.webinarModel.value?.subtitles ?: emptyList()
            val selectorSubtitles = mutableListOf<SubtitleModel>()
            selectorSubtitles.addAll(trainingSubtitles)
            if (trainingSubtitles.isNotEmpty()) {
                // The "Off" entry with an empty locale is placed first and only when real
                // subtitles exist.
                selectorSubtitles.add(0, SubtitleModel("", "", "Off"))
            }

            SubtitleSelectionBottomSheet.show(
                childFragmentManager,
                selectorSubtitles
            ) { locale ->
                // An empty locale is the "Off" entry: turn text tracks off
                if (locale.isEmpty()) {
                    viewModel.selectedSubtitleLocale = ""

                    playerVideo.trackSelectionParameters =
                        playerVideo.trackSelectionParameters
                            .buildUpon()
                            .setPreferredTextLanguage(null)
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                            .build()
                } else {
                    // Rebuilds the media with the chosen subtitle URL and the stored stream link;
                    // createMediaItem passes true as the last argument and this call passes false.
                    playerVideo.setSubtitles(
                        requireContext(),
                        viewModel.getSubtitleUrl(locale),
                        videoUrl,
                        false
                    )
                }
            }
        }
    }

    /**
     * The volume button only shows or hides the seek bar; the seek bar sets the volume.
     */
    private fun volumeSetting() {
        bindingLayoutPlayerMask.videoButtonVolume.setOnClickListener {
            if (bindingLayoutPlayerMask.videoSeekbarVolume.visibility == GONE) {
                bindingLayoutPlayerMask.videoSeekbarVolume.visibility = VISIBLE
            } else {
                bindingLayoutPlayerMask.videoSeekbarVolume.visibility = GONE
            }
        }
        // Set before the listener is attached, so this initial value does not change the player's
        // volume.
        bindingLayoutPlayerMask.videoSeekbarVolume.progress = 100
        bindingLayoutPlayerMask.videoSeekbarVolume.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, i: Int, b: Boolean) {
                // Progress maps linearly to volume: 50 gives 0.5 and 100 gives full volume.
                val vol = i.toFloat() / 100
                playerVideo.volume = vol
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Each tap flips between a fullscreen landscape player with the information panel hidden and
     * the 16:9 portrait player with the panel shown.
     */
    private fun fullScreenSetting() {
        bindingLayoutPlayerMask.videoButtonFullscreen.setOnClickListener {

            if (!isFullScreen) {
                viewBinding.playerViewVideo.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                viewBinding.containerInformation.visibility = View.GONE

                bindingLayoutPlayerMask.videoButtonFullscreen.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity().applicationContext,
                        com.dravinix.media.R.drawable.media_icon_fullscreen_black
                    )
                )
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                viewBinding.playerViewVideo.layoutParams.height = heightPlayerView
                viewBinding.containerInformation.visibility = View.VISIBLE

                bindingLayoutPlayerMask.videoButtonFullscreen.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity().applicationContext,
                        com.dravinix.media.R.drawable.media_icon_fullscreen_black
                    )
                )
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            isFullScreen = !isFullScreen
        }
    }

    /**
     * Sizes the player to 16:9 of the screen width using integer math; a 1080-pixel width gives
     * 1080 * 9 / 16 = 607.
     */
    private fun setHeightPlayerView() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        heightPlayerView = displayMetrics.widthPixels * 9 / 16
    }

    /**
     * Plays the first file link in the response. An unsuccessful response, an empty file list or an
     * empty link are dropped silently, leaving the player with no media. A network failure shows an
     * error message.
     */
    private fun callVimeoAPIRequest(vimeoUrl: String) {
        // Resolves the video through the client and plays the first file link; a missing client
        // fails the non-null assertion.
        val vimeoInterface: VimeoInterface =
            VimeoClientAPI.client!!.create(VimeoInterface::class.java)
        vimeoInterface.getVimeoUrlResponseWithUrl(
            parseVimeoUrl(vimeoUrl)
        ).enqueue(object : Callback<VimeoResponse?> {
            override fun onResponse(
                call: Call<VimeoResponse?>,
                response: Response<VimeoResponse?>
            ) {
                // The callback can arrive after the fragment has been detached, when
                // requireContext would throw, so the response is dropped then.
                if (!isAdded) return
                if (response.isSuccessful && response.body() != null) {
                    val vimeoResponse = response.body()
                    val files = vimeoResponse?.files
                    if (!files.isNullOrEmpty()) {
                        val vimeoFile = files[0].link ?: ""
                        if (vimeoFile.isNotEmpty()) {
                            createMediaItem(vimeoFile)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<VimeoResponse?>, t: Throwable) {
                Timber.e(t)
                // The error is logged first, so a failure after detach is still recorded.
                if (!isAdded) return
                Toast.makeText(requireContext(), ResourcesR.string.error_uhOh, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Keeps the last path segment without its query; "videos/123?h=abc" gives "123", and a string
     * with no slash gives itself up to the first "?".
     */
    private fun parseVimeoUrl(vimeoUrl: String): String {
        val partVideoId =
            vimeoUrl.split("/")
        val addressStringPureId =
            partVideoId[partVideoId.size - 1].split("?")
        Timber.e(partVideoId.toString())
        Timber.e(addressStringPureId.toString())
        return addressStringPureId[0]
    }

    /**
     * Reapplied on every resume, since these flags hide the status and navigation bars.
     */
    private fun hideSystemUi() {
        viewBinding.playerViewVideo.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Runs after the system bars are hidden, so playback resumes into the fullscreen layout.
        resumePlayer()
    }

    override fun onPause() {
        super.onPause()
        stopPlayer()
    }
    /**
     * A session that started but was not completed is handed to the completion service with its id
     * and watch time, so it is still closed after the screen goes away.
     */
    override fun onDestroy() {
        if (!isSessionCompleted && isSessionStarted) {
            val intent = Intent(
                requireContext(),
                Class.forName(COMPLETE_CLASS_SERVICE_CLASS_NAME)
            )
            intent.putExtra("keyClassSessionId", classSessionId)
            intent.putExtra("keyClassTotalWatchTime", totalWatchTime)
            requireContext().startService(intent)
        }

        // The handler is created only inside init(true) after the player, so this check also means
        // the player exists and can be released.
        if (this::handler.isInitialized) {
            playerVideo.release()
            handler.removeCallbacks(run)
        }
        dialog?.dismiss()
        // Cancelling the timer stops further watch-time counting.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Keeps whether the player was playing plus its position and window, so resumePlayer and the
     * next prepare start from there.
     */
    private fun stopPlayer() {
        if (this::playerVideo.isInitialized) {
            shouldResume = playerVideo.isPlaying
            playerVideo.playWhenReady = false
            playbackPosition = playerVideo.currentPosition
            currentWindow = playerVideo.currentWindowIndex
        }
    }

    /**
     * Restarts playback only when it was playing at the last pause. The seek uses the saved
     * position in the current window.
     */
    private fun resumePlayer() {
        if (this::playerVideo.isInitialized) {
            if (shouldResume) {
                playerVideo.seekTo(playbackPosition)
                playerVideo.playWhenReady = true
            }
        }
    }

    /**
     * Each state drives the screen. ResultData runs init and then dismisses the progress dialog,
     * while register and unregister results reload the detail with false.
     */
    internal fun onViewStateChange(viewState: ClassDetailViewState) {
        when (viewState) {
            ClassDetailViewState.Error -> {
                Toast.makeText(requireContext(), ResourcesR.string.error_uhOh, Toast.LENGTH_LONG).show()
                progressDialog.dismiss()
            }
            ClassDetailViewState.Loading -> {
                progressDialog.show(ResourcesR.string.global_loading)
            }
            ClassDetailViewState.Success -> {
            }
            is ClassDetailViewState.RegisterClassSuccess -> {
                // The calendar prompt reads the model when Yes is tapped, which may already hold
                // the reloaded data.
                AlertDialog.Builder(requireContext())
                    .setTitle(ResourcesR.string.class_text_add_live_class)
                    .setPositiveButton(ResourcesR.string.global_yes) { dialog, _ ->
                        dialog.dismiss()
                        addToCalendarIntent(viewModel.webinarModel.value!!)
                    }
                    .setNegativeButton(ResourcesR.string.button_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
                viewModel.getClassDetail(classId, false)
                // Both success cases post the new attendance flag with the class id, so other
                // subscribers can update their own copy.
                EventBus.getDefault().post(EventClassDetailsAttend(true, classId))

            }
            is ClassDetailViewState.RegisterClassFailure -> {
                Toast.makeText(requireContext(), ResourcesR.string.error_uhOh, Toast.LENGTH_LONG).show()
                viewModel.getClassDetail(classId, false)
            }
            is ClassDetailViewState.UnregisterClassSuccess -> {
                viewModel.getClassDetail(classId, false)
                EventBus.getDefault().post(EventClassDetailsAttend(false, classId))

            }
            is ClassDetailViewState.UnregisterClassFailure -> {
                Toast.makeText(requireContext(), ResourcesR.string.error_uhOh, Toast.LENGTH_LONG).show()
                viewModel.getClassDetail(classId, false)
            }
            is ClassDetailViewState.ResultData -> {
                init(viewState.firstInit)
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Opens the calendar's insert screen for the class start. startActivity throws
     * ActivityNotFoundException when no app handles the insert action.
     */
    private fun addToCalendarIntent(webinarModel: WebinarModel) {
        val isoFormat = SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            Locale.US
        )
        isoFormat.timeZone = TimeZone.getDefault()

        val startTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()

        startTime.time = DravinixDateUtils.convertUTCtoLocalDate(webinarModel.startTime)
        endTime.time = DravinixDateUtils.convertUTCtoLocalDate(webinarModel.startTime)
        // The end is always 30 minutes after the start, so a local 18:00 start gives an 18:30 end.
        endTime.add(Calendar.MINUTE, 30)

        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.timeInMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
            .putExtra(CalendarContract.Events.TITLE, webinarModel.name)
            .putExtra(CalendarContract.Events.DESCRIPTION, webinarModel.description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, "DraviNix app")
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        startActivity(intent)
    }

    /**
     * Forwards the agreement screen's extras unchanged and reuses screenLauncher, so the session
     * result comes back to the same handler.
     */
    private fun navigateToZoom(data: Intent?) {
        data ?.let { NavigationManager.navZoomSession(requireActivity(), it.extras, screenLauncher) }
    }

    // Counts watched seconds while playback is running
    private fun startDistractTimer() {
        // The first tick runs after 1000 ms and then every 1000 ms on the Timer's thread. Each
        // tick is posted to the main thread, so pauseTimer and totalWatchTime are read and written
        // only there.
        timer.schedule(object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    if (!pauseTimer) {
                        totalWatchTime++
                    }
                }
            }
        }, 1000, 1000)
    }

    /**
     * The status strings are compared with the model's status field, so they must match the values
     * the model carries.
     */
    companion object {
        const val COMPLETE_CLASS_SERVICE_CLASS_NAME =
            "com.dravinix.classes.presentation.detail.worker.CompleteClassService"
        private const val TAG_INFO_DIALOG = "ClassInfoDetailFragment"
        private const val TYPE_SCHEDULED_STATUS = "SCHEDULED"
        private const val TYPE_PAST_STATUS = "PAST"
        private const val TYPE_ENDED_STATUS = "ENDED"
        private const val TYPE_LIVE_STATUS = "LIVE"
    }
}
