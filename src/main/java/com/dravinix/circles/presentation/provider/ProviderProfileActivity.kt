/*
 * Shows a provider's profile, built from a UserModel passed in the launching intent and then
 * refreshed with full data from ProviderProfileViewModel. Every ViewState goes through
 * onViewStateChange, which redraws the toolbar, tabs, counters and follow buttons. The follow
 * buttons ask the view model to follow or unfollow, and a FollowToggleSuccess state then updates
 * the local model. The book button picks a booking entry point from the model's booking options
 * and the topic ids in the intent, and results come back through the activity-result launchers. A
 * booking-complete event from EventBus triggers a refetch, and a shared preferences file holds a
 * care-team reload flag and a show-once video tutorial flag.
 */
package com.dravinix.circles.presentation.provider

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.dravinix.circles.R
import com.dravinix.circles.databinding.ActivityProviderProfileBinding
import com.dravinix.circles.presentation.therapist.TherapistProfilePagerAdapter
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.invisible
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setVerified
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.coachmark.configuration.CoachMarkConfig
import com.dravinix.common.utils.coachmark.configuration.CoachMarkSequence
import com.dravinix.data.events.EventCirclesFollowing
import com.dravinix.domain.models.UserModel
import com.dravinix.events.EventBookingComplete
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AppDeepLink("therapist_profile")
@AndroidEntryPoint
class ProviderProfileActivity : Hilt_ProviderProfileActivity() {

    private val viewModel: ProviderProfileViewModel by viewModels()

    private lateinit var binding: ActivityProviderProfileBinding

    private lateinit var userModel: UserModel

    /**
     * Set once in onCreate from the intent's model and reused for every data fetch and tracking
     * call, even after Success replaces userModel.
     */
    private lateinit var therapistId: String

    /**
     * Comes from the intent and falls back to "", so it is never null after onCreate. A non-blank
     * value sends booking straight to the calendar and makes a successful booking close this
     * screen too.
     */
    private var selectedTopicIds: String? = null

    private lateinit var sharedPreference: SharedPreferences

    private lateinit var adapter: TherapistProfilePagerAdapter

    /**
     * Holds the state value seen at recreation so the first delivery can be recognised by
     * identity. It is cleared after that first delivery.
     */
    private var replayedState: Any? = null

    /**
     * When the assessment flow returns RESULT_OK, booking continues at the calendar step. Any
     * other result leaves the user on this profile.
     */
    private val assessmentScreenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            navigateToCalendar()
        }
    }

    private val bookingScreenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // A successful booking closes this screen with RESULT_OK only when topic ids came in
            // through the intent. Otherwise the profile stays open, and the refetch happens
            // through the EventBus subscriber.
            if (!selectedTopicIds.isNullOrBlank()) {
                // Booking completed successfully
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check stops a second register call, which EventBus would reject for the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding = ActivityProviderProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives a default UserModel, so later reads of userModel never hit an
        // uninitialised lateinit.
        userModel = intent.getParcelableExtra(EXTRA_USER_MODEL) ?: UserModel()
        selectedTopicIds = intent.getStringExtra("SELECTED_TOPIC_IDS") ?: ""
        val therapistIdFromExtra = userModel.userId.toIntOrNull()
        // A userId that parses to a positive Int wins, for example "42" gives "42". Values such as
        // "0", "-3" or "abc" fall back to id.toString().
        therapistId = if (therapistIdFromExtra != null && therapistIdFromExtra > 0) userModel.userId else userModel.id.toString()

        sharedPreference = getSharedPreferences(KEY_PREF, Context.MODE_PRIVATE)

        // After recreation the state holder replays its last value, which was already applied.
        if (savedInstanceState != null) {
            // This must run before initUI subscribes, or the replayed value could not be matched
            // by identity in onViewStateChange.
            replayedState = viewModel.state.value
        }
        initUI()

        // Observers are already attached, so the Loading and Success states from this request
        // reach onViewStateChange.
        viewModel.getData(therapistId = therapistId)

        // This first colours the banner from the intent's model, and it runs again with fetched
        // data on each Success.
        setupToolbar()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun initUI() {
        setupObservers()
        setupListeners()
    }

    private fun setupToolbar() {
        // A blank or whitespace-only color falls back to the default. The string has to be in a
        // form Color.parseColor accepts, such as "#D7D0F6".
        val color = userModel.bannerColor.trim().ifBlank { DEFAULT_BANNER_COLOR }
        binding.toolbar.setBackgroundColor(Color.parseColor(color))
        binding.bannerConstraintLayout.setBackgroundColor(Color.parseColor(color))
        binding.backButton.onSingleClick { finish() }
    }

    // Tab layout
    private fun setupViewPager() {
        adapter = TherapistProfilePagerAdapter(this, userModel)
        binding.viewPager.adapter = adapter
        // A limit of 3 keeps all three tab pages alive while swiping.
        binding.viewPager.offscreenPageLimit = 3

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.icon = when (TAB.values()[position]) {
                TAB.BIO -> ContextCompat.getDrawable(this, R.drawable.ic_tab_bio)
                TAB.POSTS -> ContextCompat.getDrawable(this, R.drawable.ic_tab_posts)
                TAB.CLASSES -> ContextCompat.getDrawable(this, R.drawable.ic_tab_classes)
            }
        }.attach()
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)
    }

    private fun setupListeners() {
        binding.followButton.onSingleClick {
            DraviNixTracking.getInstance(this@ProviderProfileActivity)
                .logEventCirclesFollowProvider(userModel.userId)
            viewModel.follow(userModel.userId)
        }
        binding.followingButton.onSingleClick {
            DraviNixTracking.getInstance(this@ProviderProfileActivity)
                .logEventCirclesUnfollowProvider(userModel.userId)
            viewModel.unFollow(userModel.userId)
        }
        binding.bookButton.onSingleClick {
            DraviNixTracking.getInstance(baseContext)
                .logEventCareTeamActionProfileBookSessionButtonClicked(therapistId)
            handleBooking()
        }
        binding.playIntroVideoButton.onSingleClick {
            DraviNixTracking.getInstance(baseContext).logEventCareTeamActionProfileProviderVideoButtonClicked(therapistId)
            NavigationManager.navVideoPlayer(this@ProviderProfileActivity, userModel.introVideoUrl)
        }
    }

    fun onViewStateChange(viewState: ProviderProfileViewState) {
        // Only the first delivery after recreation can count as a replay, because replayedState is
        // cleared right away.
        val isReplay = viewState === replayedState
        replayedState = null
        when (viewState) {
            ProviderProfileViewState.Loading -> {
                binding.progressBar.show()
                binding.labelsGroup.invisible()
            }

            is ProviderProfileViewState.Success -> {
                binding.progressBar.hide()
                binding.labelsGroup.show()
                DraviNixTracking.getInstance(this).logScreenCirclesProviderProfile(
                    this, viewModel.getUID(), therapistId
                )
                userModel = viewState.data
                setupToolbar()
                // A new adapter and TabLayoutMediator are built on each Success, including
                // refetches after a booking completes.
                setupViewPager()
                updateProviderDetails()
                updateFollowButtonState(userModel.isFollowing)
            }

            is ProviderProfileViewState.Error -> {
                binding.progressBar.hide()
                Toast.makeText(this, viewState.message, Toast.LENGTH_LONG).show()
            }

            is ProviderProfileViewState.FollowToggleSuccess -> {
                // Applying a replayed toggle would flip the follow state and count a second time,
                // so it is skipped.
                if (isReplay) return
                // Both values come from the state before the toggle. For example, not following
                // with 10 followers becomes following with 11, and following with 10 becomes not
                // following with 9.
                val isFollowing = !userModel.isFollowing
                val followersCnt =
                    if (userModel.isFollowing) userModel.followersCnt - 1 else userModel.followersCnt + 1
                userModel = userModel.copy(
                    followersCnt = followersCnt,
                    isFollowing = isFollowing,
                )
                binding.followersCountTextView.text = "${userModel.followersCnt}"
                updateFollowButtonState(userModel.isFollowing)

                // This tells other subscribers that the follow list changed. The payload is empty.
                EventBus.getDefault().post(EventCirclesFollowing(""))
            }
        }
    }

    private fun handleBooking() {
        // commit writes the flag synchronously, so it is saved before the booking flow starts.
        with(sharedPreference.edit()) {
            putBoolean(KEY_RELOAD_CARE_TEAM, true)
            commit()
        }

        // Booking goes straight into the booking flow when the provider is already selected or the
        // intent carried topics. Otherwise isSelectedProvider decides between the topic picker and
        // a confirmation dialog.
        if (userModel.newBookingOptions.isSelectedProvider == true
            || !selectedTopicIds.isNullOrBlank()
        ) {
            DraviNixTracking.getInstance(this@ProviderProfileActivity)
                .logEventCirclesBookProvider(userModel.userId)
            val bundle = Bundle().apply {
                // The calendar is used when either the model's or the intent's topic ids are
                // non-blank. SELECT_TOPICS is reached only when isSelectedProvider is true and
                // both are blank.
                val startDestination = if (!userModel.newBookingOptions.selectedTopicIds.isNullOrBlank())
                    StartDestination.EAPBooking.CALENDAR
                else {
                    if (!selectedTopicIds.isNullOrBlank()) StartDestination.EAPBooking.CALENDAR
                    else StartDestination.EAPBooking.SELECT_TOPICS
                }
                putBoolean(EXTRA_FIRST_BOOKING, userModel.newBookingOptions.isFirstBooking ?: false)
                putSerializable(EXTRA_START_DESTINATION, startDestination)
                putBoolean(EXTRA_SKIP_THERAPIST, true)
                putInt(EXTRA_THERAPIST_ID, userModel.therapistId)
                putString(
                    EXTRA_TOPIC_IDS,
                    (if (!selectedTopicIds.isNullOrBlank()) selectedTopicIds else userModel.newBookingOptions.selectedTopicIds)
                        ?: ""
                )
            }
            NavigationManager.navEapBooking(this, bundle, bookingScreenLauncher)
            return
        } else {
            // A null isSelectedProvider goes directly to topic selection, while false first asks
            // through the dialog.
            if (userModel.newBookingOptions.isSelectedProvider == null)
                navigateToTopics()
            else
                showExistingProviderDialog()
        }
    }

    private fun navigateToEAPAssessment() {
        val bundle = Bundle().apply {
            putString("DATA_ID", "EAP")
            putBoolean("IS_SKIP_QUIZ_INTRO", true)
        }
        NavigationManager.navQuiz(this, bundle, assessmentScreenLauncher)
    }

    private fun navigateToCalendar() {
        val bundle = Bundle().apply {
            val startDestination = StartDestination.EAPBooking.CALENDAR
            putSerializable(EXTRA_START_DESTINATION, startDestination)
            putBoolean(EXTRA_SKIP_THERAPIST, true)
            putInt(EXTRA_THERAPIST_ID, userModel.therapistId)
            // Unlike handleBooking, this passes the model's topic ids even when they are null, and
            // it omits EXTRA_FIRST_BOOKING.
            putString(EXTRA_TOPIC_IDS, userModel.newBookingOptions.selectedTopicIds)
        }
        NavigationManager.navEapBooking(this, bundle, bookingScreenLauncher)
    }

    private fun navigateToTopics() {
        val bundle = Bundle().apply {
            val startDestination = StartDestination.EAPBooking.SELECT_TOPICS
            putBoolean(EXTRA_FIRST_BOOKING, userModel.newBookingOptions.isFirstBooking ?: false)
            putSerializable(EXTRA_START_DESTINATION, startDestination)
            putBoolean(EXTRA_SKIP_THERAPIST, true)
            putInt(EXTRA_THERAPIST_ID, userModel.therapistId)
        }
        // No launcher is passed here, so this screen does not receive a result from this path.
        // Later updates rely on the EventBus booking event.
        NavigationManager.navEapBooking(this, bundle)
    }

    private fun showExistingProviderDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(DraviNix_String.providerProfile_alreadyHaveExistingProvider))
            .setPositiveButton(DraviNix_String.button_yes) { dialog, _ ->
                dialog.dismiss()
                navigateToTopics()
            }
            .setNegativeButton(DraviNix_String.button_no) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun updateProviderDetails() {
        // Only an explicit false hides the button; null or true shows it.
        if (userModel.showBookButton == false) {
            binding.bookButton.hide()
        } else binding.bookButton.show()
        binding.bookButton.isEnabled = userModel.enableBookButton
        if (!userModel.introVideoUrl.isNullOrBlank()) {
            binding.playIntroVideoButton.show()

            // The flag defaults to true and is cleared before the coach mark starts, so the
            // tooltip appears once per preferences file.
            if (sharedPreference.getBoolean(KEY_SHOW_VIDEO_TUTORIAL, true)) {
                with(sharedPreference.edit()) {
                    putBoolean(KEY_SHOW_VIDEO_TUTORIAL, false)
                    commit()
                }

                val coachMarkSequence = CoachMarkSequence(this@ProviderProfileActivity).also {
                    val configuration = CoachMarkConfig(this@ProviderProfileActivity)
                    it.setSequenceConfig(configuration)  // Sequence Style
                    configuration.showCoachMarkToolTip(true)
                    it.addItem(
                        binding.playIntroVideoButton,
                        getString(DraviNix_String.providerProfile_watchVideo)
                    )
                }

                // The coach mark is attached to the window's decor view so it can overlay the
                // whole screen.
                coachMarkSequence.start(window?.decorView as ViewGroup)
            }
        }

        binding.providerNameTextView.setVerified(
            userModel.name,
            userModel.badgeInfo.isTherapist
        )
        binding.providerImageView.load(userModel.getAvatarDisplay())
        binding.followersCountTextView.text = "${userModel.followersCnt}"
        binding.postsCountTextView.text = "${userModel.postsCnt}"
        binding.classesCountTextView.text = "${userModel.classesCnt}"

        // Each Success sets this listener again, replacing the earlier one so it always shares the
        // current model's text.
        binding.shareButton.onSingleClick {
            DraviNixTracking.getInstance(this).logEventProviderProfileShare(userModel.therapistId)
            val iShare = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, userModel.shareText)
            }
            val createdIntent = Intent.createChooser(iShare, "Share Text")
            startActivity(createdIntent)
        }
        // Both null and "" hide the container.
        if (!userModel.disableBookingReason.isNullOrEmpty()) {
            binding.disableBookingReasonContainer.show()
            binding.disableBookingReasonTextView.text = userModel.disableBookingReason ?: ""
        } else
            binding.disableBookingReasonContainer.hide()
    }

    /**
     * The two buttons swap visibility so exactly one of them is shown for the given state.
     */
    private fun updateFollowButtonState(isFollowing: Boolean) {
        if (isFollowing) {
            binding.followButton.invisible()
            binding.followingButton.show()
        } else {
            binding.followButton.show()
            binding.followingButton.invisible()
        }
    }

    /**
     * Delivered on the main thread, so this refetch is triggered on the main thread, as the view
     * model calls in the click listeners are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompleteBooking(event: EventBookingComplete) {
        viewModel.getData(therapistId = therapistId)
    }

    companion object {
        private const val KEY_PREF = "local_data"

        private const val KEY_RELOAD_CARE_TEAM = "reloadCareTeam"

        private const val KEY_SHOW_VIDEO_TUTORIAL = "showVideoTutorial"

        /**
         * This key is written by start() and read in onCreate.
         */
        const val EXTRA_USER_MODEL = "TherapistProfileActivity"

        const val EXTRA_FIRST_BOOKING = "first_booking"

        const val EXTRA_START_DESTINATION = "start_destination"

        const val EXTRA_SKIP_THERAPIST = "skip_therapist"

        const val EXTRA_THERAPIST_ID = "therapist_id"

        const val EXTRA_TOPIC_IDS = "topic_ids"

        const val DEFAULT_BANNER_COLOR = "#D7D0F6"

        /**
         * Launches this screen with no topic ids, so booking from it never finishes this activity
         * through bookingScreenLauncher.
         */
        fun start(context: Context, userModel: UserModel) {
            val intent = Intent(context, ProviderProfileActivity::class.java)
            intent.putExtra(EXTRA_USER_MODEL, userModel)
            context.startActivity(intent)
        }
    }

    /**
     * The entry order sets the tab order and icon per position in setupViewPager.
     */
    private enum class TAB {
        BIO,
        POSTS,
        CLASSES
    }
}
