/*
 * Shows the detail screen for one space: it reads the space id and name from the host activity's
 * intent, asks the view model for the detail, and rebuilds the screen each time the view model
 * emits a ResultData state. What is drawn depends on the model's status string. SCHEDULED and LIVE
 * show attendee avatars and an attend or join button, PAST sets up an ExoPlayer fed by a Vimeo
 * lookup with subtitle, volume and fullscreen controls, and ENDED shows a closed button. The
 * status field is shared by the button handlers, a thirty-second timer that can switch a scheduled
 * space to LIVE, and the cover logic. Register and unregister results return through the same
 * observer, which refetches without the firstInit flag, so the player, timer and text fields are
 * built only once.
 */
package com.dravinix.spaces.main.detail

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
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.dravinix.navigation.routers.ActivityResultCode
import com.dravinix.resources.R as ResourcesR
import com.google.android.exoplayer2.ExoPlayer
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.launcherForActivityResult
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.loadAvatarWithDefaultName
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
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
import com.dravinix.media.video.vimeo.File
import com.dravinix.media.video.vimeo.VimeoResponse
import com.dravinix.navigation.NavigationManager
import com.dravinix.spaces.R
import com.dravinix.spaces.databinding.FragmentSpaceDetailBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Hilt injects progressDialog and userManager before onViewCreated runs; viewBinding and viewModel
 * come from the generic base class for the layout passed here.
 */
@AndroidEntryPoint
class SpaceDetailFragment : Hilt_SpaceDetailFragment<FragmentSpaceDetailBinding, SpaceDetailViewModel>(R.layout.fragment_space_detail) {
    
    /**
     * Bound in onViewCreated from the custom_layout view; it holds the subtitle, volume and
     * fullscreen buttons that are wired only on the PAST path.
     */
    private lateinit var bindingLayoutPlayerMask: CustomExoControllerVideoViewBinding
    /**
     * Created once in init(true) and released in onDestroy; stopPlayer and resumePlayer check
     * isInitialized because onResume and onPause can run before the first ResultData arrives.
     */
    private lateinit var playerVideo: ExoPlayer
    private lateinit var handler: Handler
    /**
     * Posted on the main looper by handler; it reposts itself every 30 seconds until onDestroy
     * removes it.
     */
    private lateinit var run: Runnable
    /**
     * Read from the intent extra; it stays 0 when the extra is missing and is still sent to
     * getSpaceDetail.
     */
    private var spaceId = 0
    /**
     * The 16:9 height derived from screen width; it is reapplied when leaving fullscreen.
     */
    private var heightPlayerView = 0
    private var infoDialog: InfoDialogFragment? = null
    private var isFullScreen = false
    /**
     * Copied from the model's hasRegistered on every ResultData in eventButtonAttend, then toggled
     * at once on each attend tap.
     */
    private var has_registered = true
    /**
     * Saved by stopPlayer together with currentWindow; both feed seekTo on the PAST path and in
     * resumePlayer, and both start at 0.
     */
    private var playbackPosition = 0L
    /**
     * True only when the player was playing at the moment of pause, so a paused video is not
     * restarted by onResume.
     */
    private var shouldResume = false
    /**
     * Set from the model only in loadListAttendee; the live timer may overwrite it with LIVE.
     * Click handlers read it at tap time.
     */
    private var status = ""
    private var currentWindow = 0
    private var spaceName = ""
    /**
     * The last Vimeo file link, kept so a subtitle change can rebuild the media with the same
     * video.
     */
    private var videoUrl = ""


    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject lateinit var userManager: UserManager

    /**
     * Holds the default until the first user value arrives; it is sent as DISPLAY_NAME when
     * joining.
     */
    private var displayName: String? = "Anon"

    /**
     * When the launched screen returns with AGREEMENT_RESULT_CODE and data, navigateToZoom
     * forwards its extras to the session screen. The same launcher is passed to both the agreement
     * and the session navigation.
     */
    private val screenLauncher = launcherForActivityResult(
        ActivityResultCode.AGREEMENT_RESULT_CODE,
        { result ->
            result.data?.let {
                navigateToZoom(it)
            }
        }
    ) { result ->
        result.data
    }

    override fun onInitDataBinding() {
        /* Methods not being used */
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts before getSpaceDetail so the Loading and ResultData states it emits
        // reach onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        // The !! throws if custom_layout is missing or is not a data-binding layout.
        bindingLayoutPlayerMask = DataBindingUtil.bind(viewBinding.root.findViewById(R.id.custom_layout))!!

        // The height must be computed before it is applied below. A 1080-pixel-wide screen gives
        // 1080 * 9 / 16 = 607 with integer division.
        setHeightPlayerView()

        viewBinding.playerViewVideo.layoutParams.height = heightPlayerView

        spaceId = requireActivity().intent.getIntExtra("SpaceDetailActivity", 0)
        spaceName = requireActivity().intent.getStringExtra("SPACE_NAME_KEY").orEmpty()
        // true marks the first load; the resulting ResultData carries it so that init creates the
        // player, timer and text only once.
        viewModel.getSpaceDetail(spaceId, true)

        // Runs in the view model's scope and reads only the first emitted user, so later name
        // changes are not picked up here.
        viewModel.viewModelScope.launch {
            displayName = userManager.getUser().first().name
        }

        viewBinding.buttonBack.setOnClickListener { requireActivity().finish() }

        viewBinding.spaceInfoImageView.onSingleClick {
            infoDialog = InfoDialogFragment.newInstance(false)
            infoDialog?.show(childFragmentManager, TAG_INFO_DIALOG)
        }

        DraviNixTracking.getInstance(requireContext()).logSpaceDetailViewed(requireActivity(), spaceId)
    }

    /**
     * Stores the link for later subtitle switches, then passes the video and the subtitle URL for
     * the currently selected locale to setSubtitles.
     */
    private fun createMediaItem(link: String) {
        videoUrl = link
        playerVideo.setSubtitles(
            requireContext(),
            viewModel.getSubtitleUrl(viewModel.selectedSubtitleLocale),
            videoUrl,
            true
        )
    }

    /**
     * Runs on every ResultData. The order matters: eventButtonAttend refreshes has_registered,
     * loadListAttendee reads it and sets status, and the cover check at the end reads that status.
     */
    private fun init(firstInit: Boolean) {

        if (firstInit) {
            //player
            playerVideo = ExoPlayer.Builder(requireContext()).build()
            viewBinding.playerViewVideo.player = playerVideo

            // Filled only on the first load, so refetches after register or unregister do not
            // refresh these texts.
            addTextData()

            //button event
            viewBinding.buttonShare.setOnClickListener {
                // Tracking is logged only for scheduled or live spaces, but the share sheet opens
                // for every status.
                if (status == "SCHEDULED" || status == "LIVE") {
                    DraviNixTracking.getInstance(requireContext()).logEventShareSpace(spaceId, spaceName)
                }
                ShareUtils.shareText(requireContext(), viewModel.webinarModel.value!!.shareText)
            }


            //update status class to live
            handler = Handler(Looper.getMainLooper())
            run = object : Runnable {
                override fun run() {
                    // The next run is scheduled before the check, so the loop continues after the
                    // status turns LIVE until onDestroy removes the callbacks.
                    handler.postDelayed(this, 30000)
                    // Takes the 21 characters after the first four of startTime and trims them.
                    // The result must match "d MMM yyyy HH:mm:ss" in English, or
                    // LocalDateTime.parse throws on the main thread. The parsed time has no zone
                    // and is in UTC, so it is compared with the current UTC time.
                    val date = viewModel.webinarModel.value!!.startTime.substring(4, 25)
                    val trimmedDate = date.trim()
                    val formatter = DateTimeFormatter.ofPattern("d MMM yyyy HH:mm:ss", Locale.ENGLISH)
                    val dateStart = LocalDateTime.parse(trimmedDate, formatter)
                    // until counts whole minutes from now to the start, truncated. A start 90
                    // seconds away gives 1 and switches to LIVE; a start in the past gives a
                    // negative value and also switches.
                    if (LocalDateTime.now(ZoneOffset.UTC).until(dateStart, ChronoUnit.MINUTES) <= 1) {
                        status = "LIVE"
                        // Only the local status and button change. A later refetch runs
                        // loadListAttendee, which takes the status from the model again.
                        viewBinding.imageViewAttend.visibility = View.VISIBLE
                        viewBinding.txtAttend.text = getString(R.string.button_joinNow)
                    }
                }
            }
            // The timer starts only if the space is SCHEDULED at first load; later loads never
            // start it.
            if (viewModel.webinarModel.value!!.status == "SCHEDULED") handler.post(run)
            
        }

        eventButtonAttend()
        loadListAttendee()


        // The cover is hidden for SCHEDULED, LIVE and ENDED and shown for PAST or any other value.
        when(status) {
            "SCHEDULED", "LIVE", "ENDED" -> viewBinding.videoBackCover.visibility = View.GONE
            else -> viewBinding.videoBackCover.visibility = View.VISIBLE
        }
        
    }

    /**
     * Replaces the click listener on each ResultData, so only one listener is active. It also
     * resets has_registered to the server value first.
     */
    private fun eventButtonAttend() {
        has_registered = viewModel.webinarModel.value!!.hasRegistered
        viewBinding.buttonAttend.setOnClickListener {
            // status is read at tap time, so after the timer switches to LIVE the same button
            // joins the session instead of registering.
            when (status) {
                "SCHEDULED" -> {
                    viewBinding.spaceInfoImageView.show()

                    // The label flips and has_registered toggles before the server answers. A
                    // success or failure state triggers a refetch that restores the server state.
                    if (has_registered) {
                        viewBinding.imageViewAttend.visibility = View.VISIBLE
                        viewBinding.txtAttend.text = getString(R.string.button_attend)
                        has_registered = false
                        DraviNixTracking.getInstance(requireContext()).logEventUnattendedSpace(spaceId, viewModel.webinarModel.value!!.name.orEmpty())
                        viewModel.unregisterClass()
                    } else {
                        viewBinding.imageViewAttend.visibility = View.GONE
                        viewBinding.txtAttend.text = getString(R.string.button_attending)
                        has_registered = true
                        DraviNixTracking.getInstance(requireContext()).logEventAttendSpace(spaceId, viewModel.webinarModel.value!!.name.orEmpty())
                        viewModel.registerClass()
                    }
                }
                "LIVE" -> {
                    viewBinding.spaceInfoImageView.show()
                    // The !! throws if the model has no showAgreement value.
                    val showAgreement = viewModel.webinarModel.value!!.showAgreement!!
                    // The bundle carries the class id, meeting credentials, display name and
                    // meeting name to whichever screen opens next.
                    val bundle = Bundle()
                    bundle.putInt("CLASS_ID", viewModel.webinarModel.value!!.id)
                    bundle.putString("MEETING_ID", viewModel.webinarModel.value!!.zoomMeetingId)
                    bundle.putString("PASSWORD", viewModel.webinarModel.value!!.zoomMeetingPassword)
                    bundle.putString("DISPLAY_NAME", displayName)
                    bundle.putString("MEETING_NAME", viewModel.webinarModel.value!!.name)
                    DraviNixTracking.getInstance(requireContext())
                        .logEventJoinSpace(
                            viewModel.webinarModel.value!!.id,
                            viewModel.webinarModel.value!!.name
                        )
                    // When an agreement is required, that screen opens first, and its result
                    // reaches the session through screenLauncher and navigateToZoom.
                    if (showAgreement) {
                        DraviNixTracking.getInstance(requireContext())
                            .logDravinixSpacesAgreement(requireActivity(), viewModel.webinarModel.value!!.id)
                        NavigationManager.navSpaceAgreement(requireContext(), bundle, screenLauncher)
                    }
                    else NavigationManager.navZoomSession(requireContext(), bundle, screenLauncher)
                }
                else -> viewBinding.spaceInfoImageView.hide()
            }

        }
    }

    /**
     * The only place status is copied from the model, and the branch below picks the screen layout
     * for that status.
     */
    private fun loadListAttendee() {
        status = viewModel.webinarModel.value!!.status
        when (status) {
            "SCHEDULED" -> {
                addImageData()
                addAttendeeList(viewModel.webinarModel.value!!.attendeeList)
                // The label reflects has_registered, which eventButtonAttend has just reset from
                // the server.
                if (has_registered) {
                    viewBinding.imageViewAttend.visibility = View.GONE
                    viewBinding.txtAttend.text = getString(R.string.button_attending)
                } else {
                    viewBinding.imageViewAttend.visibility = View.VISIBLE
                    viewBinding.txtAttend.text = getString(R.string.button_attend)
                }
            }
            "LIVE" -> {
                addImageData()
                addAttendeeList(viewModel.webinarModel.value!!.attendeeList)
                viewBinding.imageViewAttend.visibility = View.GONE
                viewBinding.imageViewAttend.visibility = View.VISIBLE
                viewBinding.txtAttend.text = getString(R.string.button_joinNow)
            }
            "PAST" -> {
                viewBinding.spaceInfoImageView.hide()
                viewBinding.buttonAttend.visibility = View.GONE
                // Replaces the share button's layout params with wrap-content size and weight 2.0
                // inside its LinearLayout parent.
                viewBinding.buttonShare.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f
                )
                // The lookup is asynchronous: the media item arrives later through
                // createMediaItem, while prepare below runs at once. This branch runs on every
                // ResultData, so each refetch sends a new request and wires the controls again.
                if (viewModel.webinarModel.value!!.videoUrl != "") {
                    callVimeoAPIRequest(vimeoUrl = viewModel.webinarModel.value!!.videoUrl)
                }
                // Autoplay is off, and seekTo restores the window and position saved by
                // stopPlayer, which are 0 on the first load.
                playerVideo.playWhenReady = false
                playerVideo.seekTo(currentWindow, playbackPosition)
                playerVideo.prepare()
                subtitlesSetting()
                volumeSetting()
                fullScreenSetting()

                // addImageData hides the player view, so a locked past space shows its image and
                // the lock overlay instead of the video.
                if (viewModel.webinarModel.value!!.isLocked) {
                    addImageData()
                    settingLock(true)
                }

            }
            "ENDED" -> {
                addImageData()
                viewBinding.txtCheckBackLater.visibility = View.VISIBLE
                viewBinding.imageViewAttend.visibility = View.GONE
                viewBinding.txtAttend.text = getString(R.string.class_text_end)
                viewBinding.buttonAttend.setBackgroundResource(R.drawable.media_custom_button_class_ended)
            }
        }
    }

    /**
     * The !! throws if the model or imageUrl is null; an empty URL leaves the image unchanged. The
     * player is hidden on every call, so only an unlocked PAST space keeps the video visible.
     */
    private fun addImageData() {
        if (viewModel.webinarModel.value?.imageUrl!!.isNotEmpty()) {
            viewBinding.image.load(viewModel.webinarModel.value?.imageUrl)
        }
        viewBinding.playerViewVideo.visibility = View.GONE
    }

    /**
     * Called here only with true; tapping the overlay opens the subscription screen.
     */
    private fun settingLock(isShow: Boolean) {
        viewBinding.lock.container.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        viewBinding.lock.container.setOnClickListener {
            NavigationManager.navSubscription(requireContext())
        }
    }

    /**
     * All five avatar slots are reset to GONE and then filled. The count label uses noOfAttendees
     * from the model, not the list size, so the two can differ.
     */
    private fun addAttendeeList(listAttendee: List<AttendeeModel>) {
        viewBinding.containerAttendee.visibility = View.VISIBLE
        viewBinding.attendee1.visibility = View.GONE
        viewBinding.attendee2.visibility = View.GONE
        viewBinding.attendee3.visibility = View.GONE
        viewBinding.attendee4.visibility = View.GONE
        viewBinding.attendee5.visibility = View.GONE
        viewBinding.txtNoOfAttendees.text = viewModel.webinarModel.value!!.noOfAttendees.toString()

        // Sizes 1 to 5 fill that many slots. Above 5, four slots are filled and the fifth shows
        // the remainder; with 7 attendees, slots 1 to 4 show people and slot 5 shows "+3".
        when (listAttendee.size) {
            // A missing color falls back to the "#FFFFFF" string; a missing picture URL leads the
            // helper to draw initials instead.
            1 -> addAttendee1(listAttendee[0].shortName.orEmpty(), listAttendee[0].colorCode ?: "#FFFFFF", listAttendee[0].profilePicUrl.orEmpty())
            2 -> {
                addAttendee1(listAttendee[0].shortName.orEmpty(), listAttendee[0].colorCode ?: "#FFFFFF", listAttendee[0].profilePicUrl.orEmpty())
                addAttendee2(listAttendee[1].shortName.orEmpty(), listAttendee[1].colorCode ?: "#FFFFFF", listAttendee[1].profilePicUrl.orEmpty())
            }
            3 -> {
                addAttendee1(listAttendee[0].shortName.orEmpty(), listAttendee[0].colorCode ?: "#FFFFFF", listAttendee[0].profilePicUrl.orEmpty())
                addAttendee2(listAttendee[1].shortName.orEmpty(), listAttendee[1].colorCode ?: "#FFFFFF", listAttendee[1].profilePicUrl.orEmpty())
                addAttendee3(listAttendee[2].shortName.orEmpty(), listAttendee[2].colorCode ?: "#FFFFFF", listAttendee[2].profilePicUrl.orEmpty())
            }
            4 -> {
                addAttendee1(listAttendee[0].shortName.orEmpty(), listAttendee[0].colorCode ?: "#FFFFFF", listAttendee[0].profilePicUrl.orEmpty())
                addAttendee2(listAttendee[1].shortName.orEmpty(), listAttendee[1].colorCode ?: "#FFFFFF", listAttendee[1].profilePicUrl.orEmpty())
                addAttendee3(listAttendee[2].shortName.orEmpty(), listAttendee[2].colorCode ?: "#FFFFFF", listAttendee[2].profilePicUrl.orEmpty())
                addAttendee4(listAttendee[3].shortName.orEmpty(), listAttendee[3].colorCode ?: "#FFFFFF", listAttendee[3].profilePicUrl.orEmpty())
            }
            5 -> {
                addAttendee1(listAttendee[0].shortName.orEmpty(), listAttendee[0].colorCode ?: "#FFFFFF", listAttendee[0].profilePicUrl.orEmpty())
                addAttendee2(listAttendee[1].shortName.orEmpty(), listAttendee[1].colorCode ?: "#FFFFFF", listAttendee[1].profilePicUrl.orEmpty())
                addAttendee3(listAttendee[2].shortName.orEmpty(), listAttendee[2].colorCode ?: "#FFFFFF", listAttendee[2].profilePicUrl.orEmpty())
                addAttendee4(listAttendee[3].shortName.orEmpty(), listAttendee[3].colorCode ?: "#FFFFFF", listAttendee[3].profilePicUrl.orEmpty())
                addAttendee5(listAttendee[4].shortName.orEmpty(), listAttendee[4].colorCode ?: "#FFFFFF", listAttendee[4].profilePicUrl.orEmpty())
            }
            0 -> {
                viewBinding.attendee1.visibility = View.GONE
                viewBinding.attendee2.visibility = View.GONE
                viewBinding.attendee3.visibility = View.GONE
                viewBinding.attendee4.visibility = View.GONE
                viewBinding.attendee5.visibility = View.GONE
            }
            else -> {
                addAttendee1(listAttendee[0].shortName.orEmpty(), listAttendee[0].colorCode ?: "#FFFFFF", listAttendee[0].profilePicUrl.orEmpty())
                addAttendee2(listAttendee[1].shortName.orEmpty(), listAttendee[1].colorCode ?: "#FFFFFF", listAttendee[1].profilePicUrl.orEmpty())
                addAttendee3(listAttendee[2].shortName.orEmpty(), listAttendee[2].colorCode ?: "#FFFFFF", listAttendee[2].profilePicUrl.orEmpty())
                addAttendee4(listAttendee[3].shortName.orEmpty(), listAttendee[3].colorCode ?: "#FFFFFF", listAttendee[3].profilePicUrl.orEmpty())

                viewBinding.attendee5.visibility = View.VISIBLE
                viewBinding.attendee5.setImageDrawable(createTextDrawable(("+" + (listAttendee.size - 4)), "#009688"))
            }
        }
    }

    /**
     * addAttendee1 to addAttendee5 differ only in the target slot. With a picture URL they load
     * the avatar, using shortName as its default; otherwise they draw a round initials badge.
     */
    private fun addAttendee1(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee1.visibility = View.VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee1.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee1.setImageDrawable(createTextDrawable(shortName, color))
        }
    }

    private fun addAttendee2(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee2.visibility = View.VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee2.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee2.setImageDrawable(createTextDrawable(shortName, color))
        }
    }    

    private fun addAttendee3(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee3.visibility = View.VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee3.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee3.setImageDrawable(createTextDrawable(shortName, color))
        }
    }

    private fun addAttendee4(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee4.visibility = View.VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee4.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee4.setImageDrawable(createTextDrawable(shortName, color))
        }
    }

    private fun addAttendee5(shortName: String, color: String, profileUrl: String) {
        viewBinding.attendee5.visibility = View.VISIBLE
        if (profileUrl.isNotEmpty()) {
            viewBinding.attendee5.loadAvatarWithDefaultName(shortName, profileUrl)
        } else {
            viewBinding.attendee5.setImageDrawable(createTextDrawable(shortName, color))
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a malformed colorCode, so every color
     * string coming from the server must parse. The text is bold, size 32 and uppercased on a
     * round shape.
     */
    private fun createTextDrawable(shortName: String, color: String): TextDrawable {
        return TextDrawable.builder()
            .beginConfig()
            .fontSize(32)
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRound(shortName, Color.parseColor(color))
    }

    private fun addTextData() {
        viewBinding.showMoreClass.text = viewModel.webinarModel.value!!.description
        // Both expandable texts start collapsed to three lines.
        viewBinding.showMoreClass.setShowingLine(3)
        viewBinding.showMoreTrainer.text = viewModel.webinarModel.value!!.trainerBio
        viewBinding.showMoreTrainer.setShowingLine(3)
        viewBinding.txtTrainerName.text = viewModel.webinarModel.value!!.trainerName
        viewBinding.txtName.text = viewModel.webinarModel.value!!.name
        // SimpleDateFormat without a locale uses the device locale. The start time is converted
        // from UTC to local time and shown as weekday, day and month, then 12-hour time with an
        // AM/PM marker.
        viewBinding.txtStartTime.text =
                SimpleDateFormat("EEE, dd MMM | hh:mm aa")
                        .format(DravinixDateUtils.convertUTCtoLocalDate(viewModel.webinarModel.value!!.startTime))
        viewBinding.txtDuration.text = viewModel.webinarModel.value!!.duration
        viewBinding.txtLanguage.text = viewModel.webinarModel.value!!.language
    }

    /**
     * The button is disabled when the model has no subtitles. A tap reads the list again at that
     * moment.
     */
    private fun subtitlesSetting() {

        val subtitles = viewModel.webinarModel.value?.subtitles.orEmpty()

        bindingLayoutPlayerMask.videoButtonSubtitles.isEnabled = subtitles.isNotEmpty()

        bindingLayoutPlayerMask.videoButtonSubtitles.onSingleClick {

            val sorted = viewModel.webinarModel.value?.subtitles.orEmpty()

            val newList = arrayListOf<SubtitleModel>().apply {
                addAll(sorted)
                // An "Off" entry with empty fields is put at index 0, so the sheet always offers
                // turning subtitles off first.
                if (sorted.isNotEmpty()) add(0, SubtitleModel("", "", "Off"))
            }

            SubtitleSelectionBottomSheet.show(
                childFragmentManager,
                newList
            ) {
                // The chosen entry is turned into a URL by the view model and applied together
                // with the stored videoUrl, so a subtitle picked before the Vimeo link arrives is
                // applied with an empty video string.
                playerVideo.setSubtitles(
                    requireContext(),
                    viewModel.getSubtitleUrl(it),
                    videoUrl
                )
            }

        }
    }

    /**
     * The volume button shows or hides the seek bar. Progress maps linearly to player volume: 100
     * gives 1.0 and 50 gives 0.5.
     */
    private fun volumeSetting() {
        bindingLayoutPlayerMask.videoButtonVolume.setOnClickListener {
            if (bindingLayoutPlayerMask.videoSeekbarVolume.visibility == View.GONE) bindingLayoutPlayerMask.videoSeekbarVolume.visibility = View.VISIBLE
            else bindingLayoutPlayerMask.videoSeekbarVolume.visibility = View.GONE
        }
        // Progress is set before the listener is attached, so this initial value does not change
        // the player's volume.
        bindingLayoutPlayerMask.videoSeekbarVolume.progress = 100
        bindingLayoutPlayerMask.videoSeekbarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                playerVideo.volume = (progress.toFloat() / 100.0).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { /* Methods not being used */ }

            override fun onStopTrackingTouch(seekBar: SeekBar?) { /* Methods not being used */ }

        })
    }

    /**
     * Each tap toggles between two layouts: full height with the info hidden in landscape, or the
     * 16:9 height with the info shown in portrait. isFullScreen flips after the change is applied.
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
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                viewBinding.playerViewVideo.layoutParams.height = heightPlayerView
                viewBinding.containerInformation.visibility = View.VISIBLE
                bindingLayoutPlayerMask.videoButtonFullscreen.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity().applicationContext,
                        com.dravinix.media.R.drawable.media_icon_fullscreen_black
                    )
                )
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            isFullScreen = !isFullScreen
        }
    }
    
    /**
     * Uses the default display's pixel width as seen when the view is created, not the width after
     * any later rotation.
     */
    private fun setHeightPlayerView() {
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        // 16:9 player height
        heightPlayerView = width * 9 / 16
    }

    /**
     * The !! throws if VimeoClientAPI.client is null. Only the slug from parseVimeoUrl is sent,
     * and Retrofit delivers the callbacks on the main thread on Android.
     */
    private fun callVimeoAPIRequest(vimeoUrl: String) {
        val vimeoClient = VimeoClientAPI.client!!.create(VimeoInterface::class.java)

        vimeoClient.getVimeoUrlResponseWithUrl(
                parseVimeoUrl(vimeoUrl)
        ).enqueue(object : Callback<VimeoResponse?> {

            override fun onResponse(call: Call<VimeoResponse?>, response: Response<VimeoResponse?>) {
                // Only the first file's link is used. An empty body or an empty file list leave the
                // player without media; an HTTP error shows an error message.
                if (!isAdded) return
                // An HTTP error shows the toast, and the success branch below is skipped because
                // it requires isSuccessful.
                if (!response.isSuccessful) {
                    Toast.makeText(requireContext(), ResourcesR.string.error_uhOh, Toast.LENGTH_LONG).show()
                }
                if (response.isSuccessful && response.body() != null) {
                    val vimeoResponse: VimeoResponse? = response.body()
                    val videos: Array<File>? = vimeoResponse?.files
                    if (videos != null && videos.isNotEmpty()) {
                        val url = videos[0].link
                        if (!url.isNullOrEmpty()) {
                            createMediaItem(url)
                        }
                    }
                }
            }

            // Network or parse failures are logged, then shown only while the fragment is still
            // added.
            override fun onFailure(call: Call<VimeoResponse?>, t: Throwable) {
                Timber.e(t)
                if (!isAdded) return
                Toast.makeText(requireContext(), ResourcesR.string.error_uhOh, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Takes the last path segment and drops any query: "a/b/123?x=1" gives "123", while a URL
     * ending in "/" gives an empty slug.
     */
    private fun parseVimeoUrl(vimeoUrl: String): String {
        val urlSplit = vimeoUrl.split("/")
        val slugWithQueryParams = urlSplit[urlSplit.size - 1].split("?")
        Timber.e(urlSplit.toString())
        Timber.e(slugWithQueryParams.toString())
        return slugWithQueryParams[0]
    }

    /**
     * Sticky immersive mode on the player view hides the status and navigation bars; the bars
     * reappear briefly on a swipe.
     */
    private fun hideSystemUi() {
        viewBinding.playerViewVideo.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // System bars are hidden before playback resumes on each return to the screen.
        resumePlayer()
    }

    override fun onPause() {
        super.onPause()
        stopPlayer()
    }

    /**
     * The handler and the player are both assigned in the firstInit branch of init, so the handler
     * check covers the release as well. Removing the callbacks stops the 30-second loop.
     */
    override fun onDestroy() {
        if (this::handler.isInitialized) {
            playerVideo.release()
            handler.removeCallbacks(run)
        }

        infoDialog?.dismiss()
        
        super.onDestroy()
    }

    private fun stopPlayer() {
        if (this::playerVideo.isInitialized) {
            // isPlaying must be read before the pause, because pausing would make it false.
            shouldResume = playerVideo.isPlaying
            playerVideo.playWhenReady = false
            playbackPosition = playerVideo.currentPosition
            currentWindow = playerVideo.currentWindowIndex
        }
    }

    private fun resumePlayer() {
        if (this::playerVideo.isInitialized && shouldResume) {
            // seekTo without a window index uses the current window; playback resumes only if it
            // was running at pause.
            playerVideo.seekTo(playbackPosition)
            playerVideo.playWhenReady = true
        }
    }

    /**
     * The single entry point for view model results; every state except Success and Loading ends
     * or refreshes the progress dialog or the data.
     */
    private fun onViewStateChange(viewState: SpaceDetailViewState) {
        when (viewState) {
            is SpaceDetailViewState.ResultData -> {
                // init runs before the dialog is dismissed, so an exception in init leaves the
                // progress dialog showing.
                init(viewState.firstInit)
                progressDialog.dismiss()
            }
            is SpaceDetailViewState.RegisterSpaceSuccess -> {
                // Register success offers a calendar entry, refetches without firstInit, and posts
                // the attend event on the default EventBus. The Yes button reads the model at tap
                // time, which may already hold the refetched data.
                AlertDialog.Builder(requireContext())
                    .setTitle(ResourcesR.string.spaces_addSpaceToCalendar)
                    .setPositiveButton(ResourcesR.string.global_yes) { dialog, _ ->
                        dialog.dismiss()
                        addToCalendarIntent(viewModel.webinarModel.value!!)
                    }
                    .setNegativeButton(ResourcesR.string.button_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()

                    viewModel.getSpaceDetail(spaceId, false)

                    EventBus.getDefault().post(EventClassDetailsAttend(true,spaceId))
            }
            is SpaceDetailViewState.UnregisterSpaceSuccess -> {
                // The refetch restores the server state, and the EventBus post tells other
                // subscribers that this space is no longer attended.
                viewModel.getSpaceDetail(spaceId, false)

                EventBus.getDefault().post(EventClassDetailsAttend(false,spaceId))
            }
            SpaceDetailViewState.Error -> {
                Toast.makeText(requireContext(), ResourcesR.string.error_uhOh, Toast.LENGTH_LONG).show()
                progressDialog.dismiss()
            }
            SpaceDetailViewState.Loading -> {
                progressDialog.show(ResourcesR.string.global_loading)
            }
            SpaceDetailViewState.Success -> Unit
            is SpaceDetailViewState.RegisterSpaceFailure, is SpaceDetailViewState.UnregisterSpaceFailure -> {
                // Both failures refetch, so the refreshed ResultData restores the label and
                // has_registered from the server.
                Toast.makeText(requireContext(), ResourcesR.string.error_uhOh, Toast.LENGTH_LONG).show()
                viewModel.getSpaceDetail(spaceId, false)
            }
        }
    }

    /**
     * The calendar event starts at the local start time and ends 30 minutes later: a 14:00 start
     * gives a 14:30 end. The duration field of the model is not used.
     */
    private fun addToCalendarIntent(webinarModel: WebinarModel) {
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        sdf.timeZone = TimeZone.getDefault()

        val beginTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()

        beginTime.time = DravinixDateUtils.convertUTCtoLocalDate(webinarModel.startTime)
        endTime.time = DravinixDateUtils.convertUTCtoLocalDate(webinarModel.startTime)
        endTime.add(Calendar.MINUTE, 30)

        val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
                .putExtra(CalendarContract.Events.TITLE, webinarModel.name)
                .putExtra(CalendarContract.Events.DESCRIPTION, webinarModel.description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, "DraviNix app")
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

        // startActivity throws ActivityNotFoundException if no installed app handles ACTION_INSERT
        // for calendar events.
        startActivity(intent)
    }

    /**
     * Forwards the extras returned by the agreement screen to the session screen; a null Intent
     * does nothing.
     */
    private fun navigateToZoom(data: Intent?) {
        if (data != null) {
            NavigationManager.navZoomSession(requireActivity(), data.extras, screenLauncher)
        }
    }

    companion object {
        /**
         * Tag under which the info dialog is added to the child fragment manager.
         */
        private const val TAG_INFO_DIALOG = "SpaceInfoDetailFragment"
    }
}
