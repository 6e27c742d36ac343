/*
 * Drives the home tab: it inflates the screen, asks HomeViewModel for the dynamic home sections,
 * the user profile, circle posts and today's rings data, and renders the results through
 * DynamicHomeSectionAdapter and a two-ring chart. Ring and step state lives in fields that several
 * paths update: stored UserManager flags read in coroutines, RingsDataSuccess view states, and
 * sticky pedometer events from EventBus, which add phone-counted steps on top of the API count
 * when the primary provider is APHONE. Taps from the adapter, post cards and header buttons log
 * tracking events and then either route through NavigationManager or create audio and breathe
 * sessions whose success states open the pre-session screen. SharedPreferences flags limit the
 * review prompt, ring tooltip, permission dialog and battery check to once or to a schedule, and
 * EventBus registration spans onStart to onDestroy.
 */
package com.dravinix.home

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.isTrue
import com.dravinix.common.extensions.launcherForActivityResult
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setNullableAdapter
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.verifyBatteryOptimization
import com.dravinix.common.ring.RingChart
import com.dravinix.common.ring.models.RingChartData
import com.dravinix.common.utils.CustomTypefaceSpan
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.common.utils.NetworkUtils
import com.dravinix.data.events.CompletedQuiz
import com.dravinix.data.events.PedometerForegroundFetched
import com.dravinix.data.events.ShowRingsInHome
import com.dravinix.data.events.UpdatePedometerSteps
import com.dravinix.data.events.UpdatePrimaryToPhone
import com.dravinix.domain.models.BreatheSession
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.ClassStatus
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.RecommendationItemType
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.domain.models.home.HomeItemType
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.events.EventClassDetailsAttend
import com.dravinix.events.EventCommonDeletePost
import com.dravinix.events.EventHomeActivatePedometer
import com.dravinix.events.EventHomeReload
import com.dravinix.events.EventUpdatePost
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getLastStepsSynced
import com.dravinix.foundation.manager.getPrimaryDeviceSync
import com.dravinix.foundation.manager.isFitbitConnected
import com.dravinix.foundation.manager.isPhoneDataCollectionEnabled
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.home.enum_.BreatheType
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.navigation.routers.ActivityResultCode
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.resources.R as ResourcesR
import com.dravinix.setting.presentation.syncing.PhoneDataCollectionService
import com.dravinix.setting.presentation.syncing.util.DeviceSyncingUtils
import com.dravinix.tracking.DraviNixTracking
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import io.sentry.Sentry
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Implements the listeners of the section adapter, the feel recommendation and class adapters,
 * poll actions and the sync permission dialog, so this one instance receives the taps from the
 * home list and the dialog.
 */
@AndroidEntryPoint
class DynamicHomeFragment : Hilt_DynamicHomeFragment(),
    FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener,
    PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener,
    DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {

    /**
     * Inflated once and then reused: onCreateView inflates only when it is not yet initialized, so
     * a recreated view gets the same binding for as long as this fragment instance lives.
     */
    private lateinit var binding: DynamicHomeFragmentBinding

    /**
     * Set by onSelectMood and stays 0 until a mood is picked; routingForRecommendationItem adds it
     * to the audio click analytics.
     */
    private var moodId = 0

    /**
     * Assigned at the end of onCreateView; observers, post callbacks and EventBus handlers all
     * call into it.
     */
    private lateinit var homeSectionsAdapter: DynamicHomeSectionAdapter

    @Inject
    lateinit var userManager: UserManager

    internal val viewModel: HomeViewModel by viewModels()

    /**
     * Result launcher handed to the agreement and Zoom screens. The first handler reopens the Zoom
     * session with the returned intent's extras; the second copies CLASS_ID, 0 when absent, back
     * into the returned intent and opens the class rating screen with it.
     */
    private var screenLauncher: ActivityResultLauncher<Intent> = launcherForActivityResult(
        ActivityResultCode.AGREEMENT_RESULT_CODE,
        { result ->
            result.data?.let { navigateToZoom(it) }
        },
        { result ->
            result.data?.let { data ->
                val classId = data.getIntExtra("CLASS_ID", 0)
                // Putting the id through a Bundle writes CLASS_ID into the extras that
                // navigateToRating forwards.
                val bundle = Bundle()
                bundle.putInt("CLASS_ID", classId)
                data.putExtras(bundle)
                navigateToRating(data)
            }
        }
    )

    /**
     * Display name read in onCreateView and sent as DISPLAY_NAME when joining a class; it is null
     * until that coroutine has read the user.
     */
    private var name: String? = null
    /**
     * Null until loadRingsPrefs sees at least one provider flag or setupDravinixRing runs; it
     * decides whether the walk ring is enabled and whether the rings show on home.
     */
    private var isStepsEnabled: Boolean? = null
    private var isPhoneConnected: Boolean? = null
    private var isFitbitConnected: Boolean? = null

    /**
     * Permission request launcher passed to DeviceSyncingUtils.verifyBatteryOptimization; on grant
     * it starts the phone data collection service, and on denial nothing happens.
     */
    private val activityResultLauncher =

        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                DeviceSyncingUtils.startPhoneDataCollectionService(requireContext())
            }
        }

    /**
     * Provider code read from UserManager or from RingsDataSuccess; the value APHONE turns on
     * adding locally counted pedometer steps to the API step count.
     */
    private var primaryProvider: String? = null
    /**
     * Rings data cached by UserManager from an earlier fetch; null before any fetch was stored,
     * which is how RingsDataSuccess recognises its first fetch.
     */
    private var lastRingsData: DailyRingModel? = null
    /**
     * Model last drawn on the ring chart; pedometer events change its steps and redraw it.
     */
    private var dailyRingModel: DailyRingModel? = null
    /**
     * Phone steps from the latest pedometer event, reset to 0 when they equal the last synced
     * count.
     */
    private var stepsTaken = 0
    /**
     * Stays -1 until the first pedometer event; onUpdatePrimaryToPhone saves whatever value it
     * holds through UserManager.
     */
    internal var stepsNotSynced = -1
    /**
     * Step count from the API before pedometer steps are added, e.g. 3000 API steps plus 250
     * pedometer steps are drawn as 3250.
     */
    private var initialStepsFromApi = 0
    /**
     * When true the rings stay hidden, showRingsOnHome is forced to false and onCreateView skips
     * the ring setup.
     */
    private var removeRings = false
    /**
     * Set only when initActivityRings runs with rings enabled; onResume refetches rings data only
     * after that.
     */
    private var hasInitActivityRings = false
    /**
     * The first draw hands the chart its data with setData; later draws update the existing rings
     * in place.
     */
    private var hasSetRingData = false
    /**
     * Decides which header button is shown and faded: the rings button when true, the user button
     * otherwise.
     */
    private var isActivityRingsEnabled = false
    internal var showRingsOnHome = false
    /**
     * Guards the battery-optimization step of checkPhoneDataCollectionServiceAutoStart; the
     * first-fetch branch of RingsDataSuccess clears it right after its own check.
     */
    private var shouldAutoStartPhoneCollectionService = true
    private var screenWidth = 0
    private lateinit var scrollChangedListener: NestedScrollView.OnScrollChangeListener
    /**
     * Opened in onCreateView, so the preference-backed flags can only be read from then on; every
     * write here goes through commit(), which writes synchronously.
     */
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    /**
     * On RESULT_OK from the launched screen, continues to calendar booking with the provider
     * stored by onBookTherapist; with none stored nothing happens.
     */
    private val assessmentScreenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            recommendedProviderItemModel?.let { navigateToCalendarBooking(it) }
        }
    }
    private var recommendedProviderItemModel: RecommendationItemModel? = null
    private var isSyncPermissionLoaded = false

    /**
     * Callbacks for post cards inside the home sections; most log a tracking event with source
     * "home" and the value 3 before they act.
     */
    private val postActionListener: PostActionListener = object : PostActionListener {

        // Reporting runs in a coroutine on the fragment's lifecycleScope, so it is cancelled if
        // the fragment is destroyed first.
        override fun onClickedReport(data: CirclePostModel) {
            DraviNixTracking.getInstance(requireContext()).logEventHomeReportPost(
                "home", data.postId, 3
            )
            lifecycleScope.launch {
                reportPost(data)
            }
        }

        // The delete tracking is launched before the dialog appears and whatever the answer; only the Yes
        // button calls deletePost.
        override fun onClickedDelete(data: CirclePostModel) {
            lifecycleScope.launch {
                DeletePostTracker(this@DynamicHomeFragment, data).run()
            }
            // Dismissing the dialog without pressing Yes leaves the post in place; a successful
            // delete comes back as onSuccessDeletePost and removes it from the adapter.
            AlertDialog.Builder(requireContext())
                .setIcon(ResourcesR.drawable.shared_ic_info)
                .setTitle(ResourcesR.string.circles_delete_post_title)
                .setMessage(ResourcesR.string.circles_delete_post_messages)
                .setPositiveButton(ResourcesR.string.button_yes) { dialogInterface: DialogInterface, _ ->
                    viewModel.deletePost(data.postId.toString())
                    dialogInterface.dismiss()
                }.setNegativeButton(ResourcesR.string.button_no) { dialogInterface: DialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
        }

        override fun onClickedEdit(data: CirclePostModel) {
            NavigationManager.navPostEdit(requireContext(), data)
        }

        // Posts tied to a class are ignored here. Other posts log either a comment tap or a detail
        // view, chosen by isCommentIconClicked, and then open the post detail by id.
        override fun onClickedContent(data: CirclePostModel) {
            if (data.hasClass()) {
                return
            } else if (!data.isCommentIconClicked) {
                DraviNixTracking.getInstance(requireContext()).logEventHomeViewPostDetail(
                    "home", data.postId, 3
                )
            } else {
                DraviNixTracking.getInstance(requireContext()).logEventHomeCommentPost(
                    data.postId, 3
                )
            }
            NavigationManager.navPostDetailDetails(requireContext(), data.postId)
        }

        // The card passes the new state: true logs and sends a like, false logs and sends an
        // unlike; the confirmed result toggles the adapter through onSuccessLikeState.
        override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
            if (isLiked) {
                DraviNixTracking.getInstance(requireContext()).logEventHomeLikePost(
                    "home", data.postId, 3
                )
                viewModel.likePost(data.postId.toString())
            } else {
                DraviNixTracking.getInstance(requireContext()).logEventHomeUnlikePost(
                    "home", data.postId, 3
                )
                viewModel.unLikePost(data.postId.toString())
            }
        }

        // Only therapist authors open a profile; taps on other authors do nothing, not even
        // tracking.
        override fun onClickedProfile(data: CirclePostModel) {
            if (data.user.badgeInfo.isTherapist) {
                DraviNixTracking.getInstance(requireContext()).logEventHomeTapOnPostAuthor(
                    "home",
                    data.postId,
                    data.user.id,
                    3
                )
                NavigationManager.navTherapistProfile(requireContext(), data.user)
            }
        }

        override fun onClickedAttend(data: CirclePostModel) {
            // Navigation does not wait for the attend tracking; both start on the same tap.
            lifecycleScope.launch {
                AttendPostTracker(this@DynamicHomeFragment, data).run()
            }
            // Opens the detail of the class referenced by the post's details.
            NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
        }

        override fun onClickedCircleName(data: CirclePostModel) {
            DraviNixTracking.getInstance(requireContext()).logEventHomeTapOnPostCircle(
                "home", data.postId, data.circleId, 3
            )
            NavigationManager.navCircleDetails(
                requireContext(), data.circleId, data.circleName, data.imageUrl
            )
        }

        // When toggleTranslation returns false, a translation is requested from the view model;
        // its result arrives as onSuccessTranslationPost and goes to the adapter's addTranslation.
        // The show or hide logging runs either way.
        override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
            val isTranslation = homeSectionsAdapter.toggleTranslation(data.postId.toString())
            if (!isTranslation) {
                viewModel.translatePost(data.postId.toString())
            }
            if (isShow) {
                lifecycleScope.launch {
                    logShowTranslationClicked(data)
                }
            } else {
                lifecycleScope.launch {
                    logHideTranslationClicked(data)
                }
            }
        }

        // Only logging happens here, chosen by whether the text was expanded or collapsed.
        override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
            if (isShowMore) {
                lifecycleScope.launch {
                    logShowMoreClicked(data)
                }
            } else {
                lifecycleScope.launch {
                    logShowLessClicked(data)
                }
            }
        }

        override fun onClickedImage(data: CirclePostModel, url: String) {}

        // Logs the share, then offers the link as plain text through the system chooser.
        override fun onClickedShare(postId: Int, link: String) {
            DraviNixTracking.getInstance(requireContext()).logEventHomeShare(
                "home", postId, 3
            )

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            }

            startActivity(Intent.createChooser(shareIntent, "Share Text"))
        }

        // Only the tap is logged here.
        override fun onClickedOption(postId: Int) {
            DraviNixTracking.getInstance(requireContext()).logEventHomeTapOnPostOption(
                "home", postId, 3
            )
        }
    }

    /**
     * Runs setup in a fixed order: tracking and preferences, binding, a coroutine that loads the
     * stored ring flags, the home request, click handlers, the fade listener, the profile request,
     * the observers and finally the adapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DraviNixTracking.getInstance(requireContext()).logHomeTab(requireActivity())
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // The preferences file named by LocalMediaDataKey.localData holds every one-time flag used
        // below; mode 0 is private access.
        sharedPreference =
            requireContext().getSharedPreferences(LocalMediaDataKey.localData, 0)
        editor = sharedPreference.edit()
        if (!::binding.isInitialized) {
            binding = DynamicHomeFragmentBinding.inflate(inflater, container, false)
        }
        // Reads each stored value with first(). When rings are removed only the rings button stays
        // and ring setup stops there; otherwise the prefs load before the visibility, ring drawing
        // and service checks that read them.
        viewModel.viewModelScope.launch {
            name = userManager.user.first().name
            lastRingsData = userManager.ringsLastData.first()
            initialStepsFromApi = lastRingsData?.stepsFromApi ?: 0
            removeRings = userManager.removeRings.first()
            // E.g. the home-screen flag true with removeRings also true gives false, so the rings
            // never show while removed.
            showRingsOnHome = userManager.showRingsOnHomeScreen.first() && !removeRings
            isActivityRingsEnabled = userManager.enableActivityRings.first()
            if (removeRings) {
                binding.ringsButton.show()
                binding.buttonHomeUser.hide()
                return@launch
            }
            loadRingsPrefs()
            initRingsVisibility()
            initActivityRings()
            checkPhoneDataCollectionServiceAutoStart()
        }
        // Starts loading the home sections; the result arrives through homeV2State in
        // setupObservers.
        viewModel.getHomeV2()

        binding.buttonHomeBgSound.setOnClickListener { v: View ->
            DraviNixTracking.getInstance(requireContext()).logEventHomeBackgroundSoundClicked()
            NavigationManager.navBackgroundSounds(v.context)
        }
        binding.buttonHomeUser.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventHomeProgressClicked()
            // The navigation logic lives in NavMeAction and runs in the view model's scope.
            viewModel.viewModelScope.launch {
                NavMeAction(this@DynamicHomeFragment).run()
            }
        }
        // The tapped view is handed to StepsSyncRingChartNav, as the rings button is to
        // StepsSyncRingsButtonNav below.
        binding.ringChart.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logHomeTapRings(requireActivity())
            lifecycleScope.launch {
                StepsSyncRingChartNav(this@DynamicHomeFragment, it).run()
            }
        }
        binding.ringsButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventHomeAccessRings()
            lifecycleScope.launch {
                StepsSyncRingsButtonNav(this@DynamicHomeFragment, it).run()
            }
        }
        // Fades the header buttons out while the content scrolls over the header background
        scrollChangedListener =
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val scrollY = binding.svHome.scrollY
                // Fade window in pixels: with rings shown it runs from 10% to 20% of
                // fakeBgWithRings' height, otherwise from 50% to 60% of ivHomeBgFake's. E.g. a 400
                // px ivHomeBgFake gives a window from 200 to 240.
                val startFadeScrollMax =
                    if (showRingsOnHome) binding.fakeBgWithRings.height * 0.1
                    else binding.ivHomeBgFake.height * 0.5

                val fadeUntilScrollMax =
                    if (showRingsOnHome) binding.fakeBgWithRings.height * 0.2
                    else binding.ivHomeBgFake.height * 0.6

                if (scrollY > startFadeScrollMax) {

                    val totalFadeScrollRange = fadeUntilScrollMax - startFadeScrollMax
                    val currentFadeScroll = scrollY - startFadeScrollMax

                    // Alpha falls linearly across the window, e.g. scrollY 220 in a 200 to 240
                    // window gives 1 - 20/40 = 0.5; at or past 240 it reaches 0 or below and the
                    // buttons become invisible rather than just transparent.
                    val showUsernameVal = (1 - (currentFadeScroll / totalFadeScrollRange)).toFloat()
                    // Only the header button currently in use fades, together with the background
                    // sound button.
                    if (isActivityRingsEnabled) {
                        binding.ringsButton.alpha = showUsernameVal
                    } else {
                        binding.buttonHomeUser.alpha = showUsernameVal
                    }
                    binding.buttonHomeBgSound.alpha = showUsernameVal
                    if (showUsernameVal <= 0f) {
                        if (isActivityRingsEnabled) {
                            binding.ringsButton.visibility = View.INVISIBLE
                        } else {
                            binding.buttonHomeUser.visibility = View.INVISIBLE
                        }
                        binding.buttonHomeBgSound.visibility = View.INVISIBLE
                    } else {
                        if (isActivityRingsEnabled) {
                            binding.ringsButton.visibility = View.VISIBLE
                        } else {
                            binding.buttonHomeUser.visibility = View.VISIBLE
                        }
                        binding.buttonHomeBgSound.visibility = View.VISIBLE
                    }
                } else {
                    // Above the window the buttons are restored to full alpha and visible, undoing
                    // any earlier fade.
                    if (isActivityRingsEnabled) {
                        binding.ringsButton.alpha = 1f
                    } else {
                        binding.buttonHomeUser.alpha = 1f
                    }
                    binding.buttonHomeBgSound.alpha = 1f
                    if (isActivityRingsEnabled) {
                        binding.ringsButton.visibility = View.VISIBLE
                    } else {
                        binding.buttonHomeUser.visibility = View.VISIBLE
                    }
                    binding.buttonHomeBgSound.visibility = View.VISIBLE
                }
            }
        binding.svHome.setOnScrollChangeListener(scrollChangedListener)

        // The profile result arrives as ResultUserProfile and goes to the adapter's setMyProfile.
        viewModel.getUserProfile()
        // LiveData delivers only while the view lifecycle is at least started, so the observers
        // registered here run after homeSectionsAdapter is assigned below.
        setupObservers()

        // The adapter reads isSessionBased.element when it is constructed, so only a value
        // SessionBasedFlagUpdate has set by then reaches it.
        val isSessionBased = Ref.BooleanRef()
        lifecycleScope.launch {
            SessionBasedFlagUpdate(isSessionBased, this@DynamicHomeFragment).run()
        }
        // The fragment serves as three of the adapter's listeners, with postActionListener for the
        // post cards.
        homeSectionsAdapter = DynamicHomeSectionAdapter(
            isSessionBased.element, this, this, postActionListener, this
        )
        return binding.root
    }

    /**
     * Reads the phone and Fitbit connection flags and the primary provider. isStepsEnabled is
     * recomputed only when at least one flag is non-null; when both are null it keeps its previous
     * value.
     */
    private suspend fun loadRingsPrefs() {
        isPhoneConnected = userManager.isPhoneDataCollectionEnabled().first()
        isFitbitConnected = userManager.isFitbitConnected().first()
        primaryProvider = userManager.getPrimaryDeviceSync().first()
        if (!(isPhoneConnected == null && isFitbitConnected == null)) {
            isStepsEnabled = isPhoneConnected.isTrue() || isFitbitConnected.isTrue()
        }
    }

    /**
     * Initializes observers for various view states, updating UI elements accordingly.
     * Handles loading, error, and success states for different components of the home screen.
     */
    private fun setupObservers() {
        // Mood recommendations, likes, deletes, sessions, profile and rings results all go through
        // onViewStateChange.
        viewModel.state.observe(viewLifecycleOwner, OnViewStateChange(this)::invoke)

        viewModel.homeV2State.observe(viewLifecycleOwner) { viewState ->
            when {
                // Loading hides the list and the edit-goal container behind the animation; Loaded
                // shows them again and fills the list only when data is present; Failure shows the
                // error layout instead.
                viewState is HomeViewState.HomeV2Loading -> {
                    hideErrorContainer()
                    showLoadingAnimation()
                    binding.editGoalContainer.hide()
                    binding.homeItemsRecyclerView.hide()
                }

                viewState is HomeViewState.HomeV2Loaded -> {
                    hideErrorContainer()
                    hideLoadingAnimation()
                    binding.editGoalContainer.show()
                    binding.homeItemsRecyclerView.show()
                    if (viewState.data != null) {
                        loadHomeItems(viewState.data)
                    }
                }

                viewState is HomeViewState.HomeV2Failure -> {
                    hideLoadingAnimation()
                    showErrorLayout()
                    binding.homeItemsRecyclerView.hide()
                    binding.editGoalContainer.hide()
                }
            }
        }

        // An empty posts list leaves the adapter's current posts in place.
        viewModel.circlesPostsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeViewState.CirclesLoaded -> {
                    if (state.circlePosts.isNotEmpty()) {
                        homeSectionsAdapter.updatePosts(state.circlePosts)
                    }
                }
                is HomeViewState.CirclesFailure -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Prompts for an in-app review after 30 days, shows the rings button tutorial once
     * and sets up the edit-goal click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = ReviewManagerFactory.create(requireContext())
        // A review request is made on every call, but it is only used when at least 30 days have
        // passed since the stored timestamp.
        val request = manager.requestReviewFlow()

        // 0 means no timestamp yet: the first visit only stores the current time and prompts
        // nothing.
        val lastTime = sharedPreference.getLong("reAccessedDate", 0)

        if (lastTime == 0L) {
            val calendar = Calendar.getInstance()
            editor.putLong("reAccessedDate", calendar.timeInMillis)
            editor.commit()
        } else {
            val currentTime = Calendar.getInstance().timeInMillis
            // Whole days between now and the stored time, rounded down, e.g. 29.9 days counts as
            // 29 and does not prompt.
            if (TimeUnit.MILLISECONDS.toDays(currentTime - lastTime).toInt() >= 30) {
                request.addOnCompleteListener { task ->
                    // The review flow launches once the request completes successfully with a
                    // ReviewInfo.
                    if (task.isSuccessful && isAdded) {
                        val flow = manager.launchReviewFlow(requireActivity(), task.result)
                        // The timestamp resets only after the flow completes, starting a new
                        // 30-day wait; a failed request leaves it as is, so the next visit tries
                        // again.
                        flow.addOnCompleteListener {
                            editor.putLong("reAccessedDate", Calendar.getInstance().timeInMillis)
                            editor.commit()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The stored flags are read here because the fields are filled asynchronously.
            val removeRings = userManager.removeRings.first()
            val isActivityRingsEnabled = userManager.enableActivityRings.first()
            // The tutorial flag is cleared before the tooltip shows, so it appears only once even
            // if it is never dismissed.
            val isTooltipRequired = sharedPreference.getBoolean("showHomeRingButtonTutorial", true) && !removeRings
            if (isTooltipRequired && isActivityRingsEnabled) {
                // The rings button cannot be tapped while the modal tooltip is up; dismissing it
                // opens the rings screen and then re-enables the button.
                binding.ringsButton.isClickable = false
                binding.ringsButton.isFocusable = false
                editor.putBoolean("showHomeRingButtonTutorial", false)
                editor.commit()
                val tooltip =
                    SimpleTooltip.Builder(requireContext())
                        .contentView(R.layout.coach_tooltip)
                        .margin(30f)
                        .anchorView(binding.ringsButton)
                        .modal(true)
                        .onDismissListener {
                            NavigationManager.navRings(requireContext(), showRingsOnHome)
                            binding.ringsButton.isClickable = true
                            binding.ringsButton.isFocusable = true
                        }
                        .gravity(Gravity.BOTTOM)
                        .transparentOverlay(false)
                        .arrowColor(ContextCompat.getColor(requireContext(), R.color.white))
                        .build()
                tooltip.show()
            }
        }

        // Editing goals logs the tap and opens the change-goals screen.
        binding.editGoalContainer.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventChangeGoals()
            NavigationManager.navChangeGoals(requireContext())
        }

        // Shows or hides the booking announcement card from stored user data.
        loadNewAnnouncementCard()
    }

    /**
     * Shows the permission dialog only when activity recognition is not granted, the dialog was
     * never shown and the user has not declined it. The shown flag is committed before showing, so
     * it appears at most once.
     */
    private fun checkActivityPermission() {
        val context = requireContext()
        if (!hasPermissions(context) && !sharedPreference.getBoolean(
                "ringsSyncPermissionDialogShown",
                false
            )
        ) {
            if (!sharedPreference.getBoolean("showRingsSyncPermissionDialog", true)) return
            isSyncPermissionLoaded = true
            editor.putBoolean("ringsSyncPermissionDialogShown", true)
            editor.commit()
            val fragment =
                SyncPermissionDialogFragment(this, SyncPermissionDialogFragment.SyncType.DEVICE)
            fragment.show(childFragmentManager, "SyncPermissionFragment")
        }
    }

    /**
     * Check if the user has already granted the permission
     * @param context : context of the fragment
     * @return : true if the user has granted the permission else false
     * */
    private fun hasPermissions(context: Context): Boolean {
        val permission = Manifest.permission.ACTIVITY_RECOGNITION
        val res = ActivityCompat.checkSelfPermission(context, permission)
        return res == PackageManager.PERMISSION_GRANTED
    }

    private fun hideErrorContainer() {
        binding.errorContainer.hide()
    }

    /**
     * Chooses between the generic error and the offline message by checking the network at the
     * moment the failure is drawn.
     */
    private fun showErrorLayout() {
        val isNetworkAvailable = with(NetworkUtils) { requireContext().isNetworkAvailable() }

        binding.errorContainer.show()
        if (isNetworkAvailable) {
            binding.errorImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_home_v2_error
                )
            )
            binding.errorTitleTextView.text = getString(ResourcesR.string.home_error_title)
            binding.errorDescriptionTextView.text = getString(ResourcesR.string.error_pleaseTryAgain)

        } else {
            binding.errorImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_home_v2_network_error
                )
            )
            binding.errorTitleTextView.text = getString(ResourcesR.string.home_noConnection_title)
            binding.errorDescriptionTextView.text = getString(ResourcesR.string.home_noConnection_subtitle)
        }
    }

    /**
     * Routes the general view states to the adapter or to session navigation; the states with
     * empty branches change nothing on screen.
     */
    internal fun onViewStateChange(it: HomeViewState) {
        when (it) {
            is HomeViewState.MoodRecommendationsLoading -> {
            }
            is HomeViewState.MoodRecommendationsLoaded -> {
                homeSectionsAdapter.showMoodRecommendations(
                    it.recommendationText,
                    it.recommendationItems
                )
            }
            is HomeViewState.MoodRecommendationsFailure -> {
            }
            is HomeViewState.ClassesFailure -> {
            }
            is HomeViewState.onSuccessLikeState -> {
                homeSectionsAdapter.toggleLike(it.postId)
            }
            is HomeViewState.onSuccessPreviewLink -> {
                homeSectionsAdapter.addMetaData(it.postId, it.metaData)
            }
            is HomeViewState.onSuccessAttendState -> {

            }
            HomeViewState.CreateAudioSessionLoading -> {

            }
            is HomeViewState.CreateAudioSessionSuccess -> {
                // A created audio session first goes through the one-time battery optimization
                // check, then opens the pre-session screen.
                verifyBatteryOptimization(it.createdSessionId, it.track)
            }
            is HomeViewState.CreateBreatheSessionLoading -> {

            }
            is HomeViewState.CreateBreatheSessionSuccess -> {
                // A created breathe session opens the pre-session screen with its id, duration in
                // seconds and type.
                showBreatheSession(
                    it.breatheWorkSessionId,
                    it.selectedDurationInSec,
                    it.breatheType
                )
            }
            is HomeViewState.onSuccessDeletePost -> {
                homeSectionsAdapter.delete(it.postId)
            }
            is HomeViewState.ResultUserProfile -> {
                homeSectionsAdapter.setMyProfile(it.data)
            }
            is HomeViewState.CreateAudioSessionFailure -> {
                Toast.makeText(requireContext(),
                    getString(ResourcesR.string.error_uhOh),
                    Toast.LENGTH_LONG).show()
            }
            is HomeViewState.onSuccessTranslationPost -> {
                homeSectionsAdapter.addTranslation(it.id, it.data)
            }
            is HomeViewState.RingsDataSuccess -> {
                // Provider details are processed only for a non-empty provider list; a missing
                // primary provider becomes an empty string.
                if (it.deviceSyncDetails.first.isNotEmpty()) {
                    // The FITBIT lookup uses first, which throws NoSuchElementException when no
                    // entry matches, so a non-empty provider list must include a FITBIT entry. A
                    // list without an APHONE entry counts as the phone not connected.
                    isFitbitConnected =
                        it.deviceSyncDetails.first.first { provider -> provider.providerCode == "FITBIT" }.isConnected
                    primaryProvider = it.deviceSyncDetails.second.primaryProvider ?: ""
                    viewModel.viewModelScope.launch {
                        // viewModelScope starts on the main dispatcher immediately, so this apply
                        // sets stepsFromApi from the API steps before the pedometer steps are
                        // added further down.
                        userManager.setRingsLastData(it.data.apply { stepsFromApi = steps ?: 0 })
                        // First fetch with nothing cached: stores the phone connection flag, false
                        // when no APHONE entry exists, and the primary provider, reloads prefs,
                        // then runs the visibility and service checks once before clearing the
                        // auto-start flag.
                        if (lastRingsData == null) {
                            userManager.setIsPhoneDataCollectionEnabled(it.deviceSyncDetails.first.firstOrNull { provider -> provider.providerCode == "APHONE" }?.isConnected ?: false)
                            userManager.setPrimaryDeviceSync(primaryProvider.orEmpty())
                            loadRingsPrefs()
                            initRingsVisibility()
                            checkPhoneDataCollectionServiceAutoStart()
                            shouldAutoStartPhoneCollectionService = false
                        }
                    }
                }

                // Foreground fetches are also posted on EventBus with the fetched data.
                if (it.isForegroundSync) {
                    // notify subscribers about the foreground fetch
                    EventBus.getDefault().post(PedometerForegroundFetched(it.data))
                }
                // Example: 3000 API steps with 250 pedometer steps and an APHONE primary become
                // 3250; any other provider keeps 3000. Null steps become 0 in both cases.
                initialStepsFromApi = it.data.steps ?: 0
                it.data.steps =
                    if (primaryProvider == "APHONE") it.data.steps?.let { steps -> steps + stepsTaken }
                        ?: 0 else it.data.steps ?: 0
                // isStepsConnected from the state decides whether the walk ring is enabled.
                setupDravinixRing(it.data, it.isStepsConnected)
            }
            else -> Unit
        }
    }

    /***
     * Show Rings button if User toggles ActivityRings flag on, and updates rings
     * Show Home button if User toggles ActivityRings flag off
     */
    private fun initActivityRings() {
        // When enabled, restores the cached model's steps to stepsFromApi, the API-only count, and
        // draws it if steps are enabled; with nothing cached an empty DailyRingModel is drawn.
        // Today's data is then requested and redraws through RingsDataSuccess.
        if (isActivityRingsEnabled) {
            hasInitActivityRings = true
            binding.ringsButton.show()
            binding.buttonHomeUser.hide()
            /*Reprocess Rings UI from the last rings data when the Rings flag is toggled on*/
            if (isStepsEnabled.isTrue()) {
                lastRingsData?.let {
                    lastRingsData?.steps = it.stepsFromApi
                }
                setupDravinixRing(
                    lastRingsData ?: DailyRingModel(),
                    isStepsEnabled.isTrue()
                )
            }

            viewModel.getTodayRingsData()
        } else {
            binding.ringsButton.hide()
            binding.buttonHomeUser.show()
        }
    }

    /**
     * Switches between two headers: rings with the styled greeting and device icon, or the plain
     * greeting over the plain background.
     */
    private fun initRingsVisibility() = with(binding) {
        // isStepsEnabled stays null until setupDravinixRing runs, so the rings remain hidden and the
        // plain greeting shows until then.
        if (showRingsOnHome && isStepsEnabled.isTrue()) {
            ringChart.show()
            greetingWithCircleTextView.show()
            ringsDescriptionContainer.show()
            fakeBgWithRings.show()
            tvHomeGreeting.hide()
            ivHomeBgFake.hide()
            setActivityRingIcon()
        } else {
            ringsDescriptionContainer.hide()
            ringChart.hide()
            greetingWithCircleTextView.hide()
            fakeBgWithRings.hide()
            connectedDeviceImageView.hide()
            ivHomeBgFake.show()
            tvHomeGreeting.show()
        }
    }

    private fun setupDravinixRing(ringModel: DailyRingModel, stepsConnected: Boolean) = with(binding) {
        // Records the connection state and model so later pedometer events can redraw from them.
        isStepsEnabled = stepsConnected
        dailyRingModel = ringModel
        // Define the mental ring; a zero goal or zero progress shows a minimal ring
        val relativeProgressMental =
            if (ringModel.mindGoal != 0 && ringModel.mind != 0) {
                // Progress is a fraction of the goal, e.g. 15 minutes of a 30 minute goal gives
                // 0.5; a zero goal or zero minutes gives 0.01 so a sliver stays visible.
                ringModel.mind?.let { (it.toDouble() / (ringModel.mindGoal ?: 0)).toFloat() } ?: 0.0F
            } else 0.01F

        // Define the walk ring; it stays empty while steps are not enabled
        val relativeProgressWalk =
            if (isStepsEnabled.isTrue()) {
                if (ringModel.stepsGoal != 0 && ringModel.steps != 0) {
                    // E.g. 4500 of 6000 steps gives 0.75; null steps give 0.
                    ringModel.steps?.let { (it.toDouble() / (ringModel.stepsGoal ?: 0)).toFloat() } ?: 0.0F
                } else 0.01F
            } else {
                0.0F
            }.toFloat()

        mindProgressTextView.text = (ringModel.mind ?: 0).toString()
        // Shows e.g. "/30 " followed by the minutes label; a null goal shows 0.
        mindGoalTextView.text = "/${ringModel.mindGoal ?: 0} ${getString(ResourcesR.string.global_mins)}"

        stepsProgressTextView.text = (ringModel.steps ?: 0).toString()
        // %,d groups digits with the default locale's separator, e.g. 6000 becomes 6,000 in an
        // English locale.
        stepsGoalTextView.text = "/${String.format("%,d", ringModel.stepsGoal ?: 0)}"

        /**
        // Define ring data
         */
        ringChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
        // Mental ring first and walk ring second; the walk ring's enabled state follows
        // isStepsEnabled.
        val ringDatas = arrayListOf(
            RingChartData(
                progress = relativeProgressMental,
                strokeColor = ContextCompat.getColor(requireContext(), R.color.color_mental_ring),
                tag = "mental",
                isEnabled = true
            ),
            RingChartData(
                progress = relativeProgressWalk,
                strokeColor = ContextCompat.getColor(requireContext(), R.color.color_walk_ring),
                tag = "walk",
                isEnabled = isStepsEnabled.isTrue()
            )
        )
        // The first draw replaces the chart data; later draws update in place only when the chart
        // already has two ring views, and they always refresh the steps toggle and stop the
        // loading animation.
        if (!hasSetRingData) {
            hasSetRingData = true
            ringChart.setData(ringDatas)
        } else {
            // update the existing rings only when the ring count matches
            if (binding.ringChart.getRingViews().size == ringDatas.size) {
                ringChart.updateData(ringDatas)
            }
            ringChart.enableSteps(isStepsEnabled.isTrue())
            ringChart.stopAnimateLoading()
        }
        ringChart
    }

    /**
     * Runs from both onStart and onResume, so the greeting and background follow the current hour
     * whenever the screen returns.
     */
    private fun updateGreeting() {
        val currentTime = Calendar.getInstance()
        val hour = currentTime[Calendar.HOUR_OF_DAY]

        viewModel.viewModelScope.launch {
            val mediumTypeFace = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
            // Both fonts must load, as the !! below throw otherwise.
            val boldTypeFace = ResourcesCompat.getFont(requireContext(), R.font.poppins_semi_bold)

            val mediumCustomTypefaceSpan =
                CustomTypefaceSpan(
                    "",
                    mediumTypeFace!!,
                )
            val boldCustomTypefaceSpan = CustomTypefaceSpan("", boldTypeFace!!)

            // The name is read again here, not taken from the field, so the greeting does not
            // depend on the onCreateView coroutine having finished.
            val name = userManager.user.first().name
            val email = userManager.user.first().email
            // Hour of day picks greeting and background: 0 to 11 morning, 12 to 17 afternoon, 18
            // to 23 evening.
            when (hour) {
                in 0..11 -> {
                    // The name is a format argument. If it is null or empty, or the formatted
                    // message does not contain it, the message is shown unstyled and Sentry
                    // receives the name, email and message.
                    val msg = requireContext().getString(ResourcesR.string.home_goodMorning, name)
                    binding.tvHomeGreeting.text = msg
                    binding.ivHomeBg.load(R.drawable.bg_morning)

                    // Greeting prefix in medium weight, the name onwards in semi-bold
                    if (!name.isNullOrEmpty() && msg.contains(name)) {
                        // Spans split at the first occurrence of the name, e.g. "Good morning,
                        // Sam" splits at index 14.
                        val startIndex = msg.indexOf(name)
                        val spannableString = SpannableString(msg)
                        spannableString.setSpan(
                            mediumCustomTypefaceSpan,
                            0,
                            startIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        spannableString.setSpan(
                            boldCustomTypefaceSpan,
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        binding.greetingWithCircleTextView.text = spannableString
                    } else {
                        Sentry.captureMessage(
                            "Success: View Home (Morning) on empty or null name: '" +
                                name +
                                "', email: '" +
                                email +
                                "', greetings: '" +
                                msg +
                                "'",
                        )
                        binding.greetingWithCircleTextView.text = msg
                    }
                }

                in 12..17 -> {
                    // Same styling as the morning branch, with a size span added below.
                    val msg = requireContext().getString(ResourcesR.string.home_goodAfternoon, name)
                    binding.tvHomeGreeting.text = msg
                    binding.ivHomeBg.load(R.drawable.bg_afternoon)

                    if (!name.isNullOrEmpty() && msg.contains(name)) {
                        val startIndex = msg.indexOf(name)
                        val spannableString = SpannableString(msg)
                        spannableString.setSpan(
                            mediumCustomTypefaceSpan,
                            0,
                            startIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        spannableString.setSpan(
                            boldCustomTypefaceSpan,
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        // Here the name onwards is also set to 18 density-independent pixels.
                        spannableString.setSpan(
                            AbsoluteSizeSpan(18, true),
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        binding.greetingWithCircleTextView.text = spannableString
                    } else {
                        Sentry.captureMessage(
                            "Success: View Home (Afternoon) on empty or null name: '" +
                                name +
                                "', email: '" +
                                email +
                                "', greetings: '" +
                                msg +
                                "'",
                        )
                        binding.greetingWithCircleTextView.text = msg
                    }
                }

                in 18..23 -> {
                    // Same as the afternoon branch with the evening greeting and background.
                    val msg = requireContext().getString(ResourcesR.string.home_goodEvening, name)
                    binding.tvHomeGreeting.text = msg
                    binding.ivHomeBg.load(R.drawable.bg_evening)

                    if (!name.isNullOrEmpty() && msg.contains(name)) {
                        val startIndex = msg.indexOf(name)
                        val spannableString = SpannableString(msg)
                        spannableString.setSpan(
                            mediumCustomTypefaceSpan,
                            0,
                            startIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        spannableString.setSpan(
                            boldCustomTypefaceSpan,
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        spannableString.setSpan(
                            AbsoluteSizeSpan(18, true),
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        binding.greetingWithCircleTextView.text = spannableString
                    } else {
                        Sentry.captureMessage(
                            "Success: View Home (Evening) on empty or null name: '" +
                                name +
                                "', email: '" +
                                email +
                                "', greetings: '" +
                                msg +
                                "'",
                        )
                        binding.greetingWithCircleTextView.text = msg
                    }
                }
            }
        }
    }

    /**
     * Handles taps on mood recommendation items by item type; types without a branch are ignored.
     */
    private fun routingForRecommendationItem(
        model: DynamicHomeItemModel?,
        recommendationItemModel: RecommendationItemModel,
    ) {
        when (recommendationItemModel.recommendationItemType) {
            RecommendationItemType.AUDIO -> {
                val analyticsData = hashMapOf<String, String>()
                // Tags with null or empty keys are dropped and null values become empty strings.
                model?.contentData?.analyticsTag?.forEach {
                    if (it.key?.isNotEmpty() == true) {
                        analyticsData[it.key ?: ""] = it.value ?: ""
                    }
                }
                // These values are sent both as strings in the click map and as typed values to
                // DraviNixTracking below. The version is 2 in both.
                analyticsData["mood id"] = moodId.toString()
                analyticsData["media id"] = recommendationItemModel.id.toString()
                analyticsData["unique id"] = recommendationItemModel.uniqueId
                analyticsData["version"] = "2"
                viewModel.userClick("Home - Feeling Audio Clicked", analyticsData)
                DraviNixTracking.getInstance(requireContext()).logEventHomeFeelingAudioClicked(
                    moodId, recommendationItemModel.id ?: 0, recommendationItemModel.uniqueId, 2,
                )

                // Missing fields fall back to 0 or "". The id doubles as the media id the session
                // is created for.
                val track = TrackModel(
                    id = recommendationItemModel.id ?: 0,
                    title = recommendationItemModel.title ?: "",
                    streamUrl = recommendationItemModel.streamUrl ?: "",
                    streamUrlCdn = recommendationItemModel.streamUrlCdn ?: "",
                    urlCdn = recommendationItemModel.urlCdn ?: "",
                    belongsTo = "mood",
                    uniqueId = recommendationItemModel.uniqueId,
                    duration = recommendationItemModel.duration ?: 0,
                    mediaId = recommendationItemModel.id ?: 0,
                )

                // The session result comes back as CreateAudioSessionSuccess or
                // CreateAudioSessionFailure through onViewStateChange.
                viewModel.createAudioSession(track)
            }
            RecommendationItemType.BREATHE -> {
                // The duration is in minutes and a null duration counts as 1, e.g. 5 gives 300
                // seconds.
                val breatheType = BreatheType.getBreatheType(recommendationItemModel.title)
                val duration = (recommendationItemModel.duration ?: 1) * 60
                viewModel.createBreatheSession(breatheType, duration)
            }
            RecommendationItemType.CLASS -> {
                // The item id must be non-null here, as !! throws otherwise.
                NavigationManager.navClassDetail(requireContext(), recommendationItemModel.id!!)
            }
            RecommendationItemType.ASSESSMENT -> {
                val analyticsData = hashMapOf<String, String>()
                model?.contentData?.analyticsTag?.forEach {
                    if (it.key?.isNotEmpty() == true) {
                        analyticsData[it.key ?: ""] = it.value ?: ""
                    }
                }
                viewModel.userClick("View WellBeing Score", analyticsData)

                // A completed assessment opens its result with refId, "" when absent; an
                // unfinished one opens the quiz with its intro shown.
                if (recommendationItemModel.isCompleted) {
                    DraviNixTracking.getInstance(requireContext()).logEventHomeViewWellBeingScore()
                    NavigationManager.navQuizResult(
                        requireContext(),
                        recommendationItemModel.refId ?: "",
                        recommendationItemModel.title,
                    )
                } else {
                    NavigationManager.navQuiz(
                        requireContext(),
                        bundleOf(
                            "DATA_ID" to recommendationItemModel.refId,
                            "IS_SKIP_QUIZ_INTRO" to false,
                        ),
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Public entry point; logs the challenge tap with the value 2 and opens the challenges screen.
     */
    fun goToChallenges() {
        DraviNixTracking.getInstance(requireContext()).logEventHomeChallenge(2)
        NavigationManager.navGMCMain(requireContext())
    }

    fun playMediaTrack(mediaId: Int) {
        // Logs the start with source "deep link" and asks the view model to create a session for
        // the given media id.
        DraviNixTracking.getInstance(requireContext()).logEventStartAudioSession(mediaId, "deep link")
        viewModel.createAudioSessionByMediaId(mediaId)
    }

    /**
     * Acts only while the showPersonalizedForYou flag is set and clears it first, so each setting
     * of the flag is handled once.
     */
    fun verifySessions() {
        if (sharedPreference.getBoolean("showPersonalizedForYou", false)) {
            editor.putBoolean("showPersonalizedForYou", false)
            editor.commit()
            // Show the personalized screen on every fourth breathe audio session
            if ((sharedPreference.getInt(
                    "breatheAudioSessionCounter", 0
                ) % 4) == 0
            ) NavigationManager.navPersonalizedForYou(requireContext())
        }
    }

    private fun verifyBatteryOptimization(audioSessionId: Int, track: TrackModel) {
        // The first audio session sets the flag and runs the context's battery check, which then
        // opens the pre-session screen; later sessions open it directly.
        if (!sharedPreference.getBoolean("batteryOptimization", false)) {
            editor.putBoolean("batteryOptimization", true)
            editor.commit()
            requireContext().verifyBatteryOptimization {
                navigateToPreSession(audioSessionId, track)
            }
        } else {
            navigateToPreSession(audioSessionId, track)
        }
    }

    private fun navigateToPreSession(audioSessionId: Int, track: TrackModel) {
        viewModel.viewModelScope.launch {
            // Passes session mode 3 with the session id and the track as a parcelable.
            val bundle = Bundle()
            bundle.putInt(
                "session_mode",
                3
            )
            bundle.putInt("session_id", audioSessionId)
            bundle.putParcelable("session", track)

            NavigationManager.navPreSession(requireContext(), bundle)
        }
    }

    private fun showBreatheSession(
        sessionId: Int,
        selectedDurationInSec: Int,
        breatheType: BreatheType
    ) {
        viewModel.viewModelScope.launch {
            // Passes session mode 1, keeps the starting activity open on completion and packs the
            // session id, type id and duration in seconds into a BreatheSession.
            val bundle = Bundle()
            bundle.putInt(
                "session_mode",
                1
            )
            bundle.putInt("session_id", sessionId)
            bundle.putBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)
            bundle.putParcelable(
                "session",
                BreatheSession(sessionId, breatheType.typeId, selectedDurationInSec)
            )

            NavigationManager.navPreSession(requireContext(), bundle)

        }
    }

    private fun reloadRecommendations() {
        // Acts only when reloadRecommendations was set, clears it, asks subscribers to reload the
        // home content and refreshes device sync data.
        if (sharedPreference.getBoolean("reloadRecommendations", false)) {
            editor.putBoolean("reloadRecommendations", false)
            editor.commit()
            EventBus.getDefault().post(EventHomeReload)
            checkDeviceSyncData()
        }
    }

    private fun checkDeviceSyncData() {
        viewModel.viewModelScope.launch {
            // Exceptions thrown by the call inside this coroutine are logged rather than
            // propagated.
            try {
                viewModel.getDeviceSyncedData(DeviceSyncResultHandler(this@DynamicHomeFragment), DeviceSyncNoOp)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The permission check runs on each resume only for a connected phone primary provider
        // with rings kept.
        if (primaryProvider == "APHONE" && isPhoneConnected.isTrue() && !removeRings) {
            checkActivityPermission()
        }
        
        // Each resume also reloads recommendations if flagged, hides the action bar and refreshes
        // the greeting.
        reloadRecommendations()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        updateGreeting()

        // Reloads prefs so the ring header follows setting changes made elsewhere; today's data is
        // refetched only if rings show on home, were initialised, the app did not just return from
        // background and rings are not removed.
        viewModel.viewModelScope.launch {
            loadRingsPrefs()
            initRingsVisibility()

            val appFromBg = userManager.isAppFromBackground.first()
            val removeRings = userManager.removeRings.first()
            if (showRingsOnHome && hasInitActivityRings && !appFromBg && !removeRings) {
                viewModel.getTodayRingsData()
            }
        }
    }

    private fun setActivityRingIcon() {
        // Picks the device icon from the provider, with the watch used for any provider except
        // APHONE.
        @DrawableRes val source = when (primaryProvider) {
            "FITBIT" -> R.drawable.ic_watch
            "APHONE" -> R.drawable.ic_phone
            else -> R.drawable.ic_watch
        }

        // The icon shows only with steps enabled and rings on home; otherwise it is hidden.
        if (isStepsEnabled.isTrue() && showRingsOnHome) {
            binding.connectedDeviceImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    source
                )
            )
            binding.connectedDeviceImageView.show()
        } else {
            binding.connectedDeviceImageView.hide()
        }
    }

    //region Dynamic Classes Interface
    override fun onClickClassPost(classModel: ClassModel) {
        // A class that is not LIVE and starts in the future opens its detail; a LIVE class, or one
        // whose start time has passed, goes to the join flow.
        DraviNixTracking.getInstance(requireContext())
            .logEventHomeLiveClassClicked(classModel.id)
        if (classModel.status != "LIVE" && DravinixDateUtils.checkIsDateInTheFuture(
                classModel.startTime)
        ) NavigationManager.navClassDetail(requireContext(), classModel.id)
        else {
            // The join bundle carries the class and Zoom meeting data plus IS_CLASS; the agreement
            // screen comes first when showAgreement is set, otherwise the join is logged and Zoom
            // opens.
            val bundle = Bundle()
            bundle.putInt("CLASS_ID", classModel.id)
            bundle.putString("MEETING_ID", classModel.zoomMeetingId)
            bundle.putString("PASSWORD", classModel.zoomMeetingPassword)
            bundle.putString("DISPLAY_NAME", name)
            bundle.putBoolean("IS_CLASS", true)
            if (classModel.showAgreement)
                NavigationManager.navSpaceAgreement(requireContext(), bundle, screenLauncher)
            else {
                DraviNixTracking.getInstance(requireContext())
                    .logEventJoinLiveClass(classModel.id)
                NavigationManager.navZoomSession(requireContext(), bundle, screenLauncher)
            }

        }
    }
    //endregion

    private fun routingForHomeItem(data: DynamicHomeItemModel) {
        // Routes a tapped home item by content type; a null contentData makes every branch do
        // nothing.
        val dataTag = data.contentData?.analyticsTag
        when (data.getContentType()) {
            HomeItemType.AUDIO -> {
                data.contentData?.let { contentData ->
                    val trackModel = TrackModel(
                        duration = contentData.duration ?: 0,
                        id = contentData.id ?: 0,
                        streamUrlCdn = contentData.streamUrlCdn ?: "",
                        streamUrl = contentData.streamUrl ?: "",
                        title = contentData.title.orEmpty(),
                        uniqueId = contentData.uniqueId.orEmpty(),
                        mediaId = contentData.id ?: 0,
                        urlCdn = contentData.urlCdn.orEmpty()
                    )
                    // Same track fields as the recommendation path, without the "mood" source.
                    viewModel.createAudioSession(trackModel)
                }
            }
            HomeItemType.BREATHE -> {
                data.contentData?.let { contentData ->
                    viewModel.createBreatheSession(
                        breatheType = BreatheType.getBreatheType(contentData.title ?: ""),
                        selectedDurationInSec = contentData.duration?.times(60) ?: 60
                    )
                }
            }
            HomeItemType.ASSESSMENT -> {
                data.contentData?.let { contentData ->
                    if (contentData.isCompleted == true) {
                        // Completed assessments log the view with the item's analytics tags;
                        // unfinished ones open the quiz without logging.
                        val eventData: HashMap<String, String> = HashMap()
                        dataTag?.forEach {
                            if (!it.key.isNullOrEmpty()) {
                                eventData[it.key?:""] = it.value?:""
                            }
                        }
                        viewModel.userClick("View WellBeing Score", eventData)
                        DraviNixTracking.getInstance(requireContext())
                            .logEventHomeViewWellBeingScore(tags = eventData)
                        NavigationManager.navQuizResult(requireContext(), contentData.refId.orEmpty(), contentData.title.orEmpty())
                    } else {
                        val quizData = Bundle().apply {
                            putString("DATA_ID", contentData.refId)
                            putBoolean("IS_SKIP_QUIZ_INTRO", false)
                        }
                        NavigationManager.navQuiz(requireContext(), quizData)
                    }
                }
            }
            HomeItemType.SPACE -> {
                data.contentData?.let {
                    // Spaces go through navigateToEvent, which logs the view and picks the live or
                    // detail screen.
                    navigateToEvent(data)
                }
            }
            HomeItemType.CLASS -> {
                data.contentData?.let { contentData ->
                    contentData.id?.let { id ->
                        if (contentData.status == ClassStatus.LIVE.name) {
                            // A LIVE class joins directly, through the agreement screen when
                            // showAgreement is true; other statuses open the class detail. A null
                            // id does nothing.
                            val bundle = Bundle()
                            bundle.putInt(CLASS_ID, id)
                            bundle.putString(MEETING_ID,contentData.zoomMeetingId)
                            bundle.putString(PASSWORD,contentData.zoomMeetingPassword)
                            bundle.putString(DISPLAY_NAME,name)
                            if (contentData.showAgreement == true){
                                NavigationManager.navSpaceAgreement(requireContext(),bundle,screenLauncher)
                            }else{
                                NavigationManager.navZoomSession(requireContext(),bundle,screenLauncher)
                            }
                        } else {
                            NavigationManager.navClassDetail(requireContext(),id)
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    private fun navigateToZoom(data: Intent?){
        // A null intent is ignored; otherwise the returned extras reopen the Zoom session.
        data?.let {
            NavigationManager.navZoomSession(requireActivity(),data.extras,screenLauncher)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is checked first, since onStart can run repeatedly while the fragment stays
        // registered; the sticky pedometer event is delivered on registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        updateGreeting()
    }

    override fun onDestroy() {
        // The binding check avoids touching a view that was never inflated.
        if (::binding.isInitialized) {
            binding.homeItemsRecyclerView.setNullableAdapter(homeSectionsAdapter)
        }

        // Unregistering here, not in onStop, keeps the fragment subscribed while stopped for as
        // long as it exists.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRingsInHome(data: ShowRingsInHome) {
        // Applies the new home-screen setting immediately and fetches today's rings only when they
        // are now shown.
        showRingsOnHome = data.show
        initRingsVisibility()
        if (showRingsOnHome) {
            viewModel.getTodayRingsData()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdatePedometerSteps(data: UpdatePedometerSteps) {
        // Sticky, so the last posted step count arrives on registration as well as on each new
        // post.
        viewModel.viewModelScope.launch {
            val lastStepsSynced = userManager.getLastStepsSynced().first()
            // Steps equal to the last synced nonzero count are treated as already synced, e.g. 250
            // taken with 250 synced gives 0, while 260 gives 260.
            if (data.stepsTaken == lastStepsSynced && lastStepsSynced != 0) {
                stepsTaken = 0
            } else {
                stepsTaken = data.stepsTaken
            }
            userManager.setCurrentPedometerSteps(stepsTaken)
            stepsNotSynced = stepsTaken
            // A zero count with shouldRestartOffset set takes the else branch, which refetches
            // today's data for a phone provider; any other event may redraw the ring locally.
            if(data.stepsTaken != 0 || !data.shouldRestartOffset) {
                Timber.d("StepsTaken: ${stepsTaken}")
                if (primaryProvider == "APHONE") {
                    if (stepsTaken > 0) {
                        dailyRingModel?.let { dailyRingModel ->
                            viewModel.viewModelScope.launch {
                                // Redraws only when the steps differ from the last synced count,
                                // e.g. 3000 API steps and 250 taken draw 3250. Nothing is drawn
                                // before a ring model exists.
                                val lastStepsSynced = userManager.getLastStepsSynced().first()
                                if (stepsTaken != lastStepsSynced){
                                    dailyRingModel.apply {
                                        this.steps = initialStepsFromApi + stepsTaken
                                    }
                                    setupDravinixRing(dailyRingModel, true)
                                }
                            }
                        }
                    }
                }
            } else {
                if (primaryProvider == "APHONE") {
                    viewModel.getTodayRingsData(true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePrimaryToPhone(data: UpdatePrimaryToPhone) {
        lifecycleScope.launch {
            // Saves the unsynced steps, -1 when no pedometer event has arrived yet.
            userManager.setStepsNotSynced(stepsNotSynced)
        }
    }

    private fun navigateToCalendarBooking(itemModel: RecommendationItemModel) {
        // Without a therapist id nothing happens; otherwise booking opens straight at the calendar
        // with the therapist preselected and the selected topic ids.
        itemModel.therapistId?.let {
            val destination = Bundle().apply {
                putSerializable(
                    "start_destination",
                    StartDestination.EAPBooking.CALENDAR
                )
                putBoolean("from_recommendation", true)
                putBoolean("skip_therapist", true)
                putInt("therapist_id", it)
                putString("topic_ids", itemModel.newBookingOptions.selectedTopicIds)
            }
            NavigationManager.navEapBooking(requireContext(), destination)
        }
    }

    private fun showLoadingAnimation() {
        binding.loadingAnimationView.visibility = View.VISIBLE
        binding.loadingAnimationView.playAnimation()
    }

    private fun hideLoadingAnimation() {
        binding.loadingAnimationView.cancelAnimation()
        binding.loadingAnimationView.visibility = View.GONE
    }

    override fun onChallengeClick(model: DynamicHomeItemModel) {
        // Analytics tags with null or empty keys are skipped; version "2" is added before the map
        // goes to the view model and tracking.
        val extraDataMap = HashMap<String, String>()
        model.contentData?.analyticsTag?.forEach {
            if (!it.key.isNullOrEmpty())
                extraDataMap[it.key ?: ""] = it.value ?: ""
        }
        extraDataMap.put("version", "2")
        viewModel.userClick(
            "Home - Challenge",
            extraDataMap
        )

        DraviNixTracking.getInstance(requireContext()).logEventHomeChallenge(
            2,
            extraDataMap
        )
        NavigationManager.navGMCMain(requireContext())

    }

    override fun onClickFeelingRecommendation(
        model: DynamicHomeItemModel?, recommendationItemModel: RecommendationItemModel
    ) {
        // All mood recommendation taps share routingForRecommendationItem.
        routingForRecommendationItem(model, recommendationItemModel)
    }

    private fun navigateToRating(data: Intent?) {
        // A null intent is ignored; otherwise its extras, including CLASS_ID, go to the rating
        // screen.
        data?.let {
            NavigationManager.navClassRatingSession(requireActivity(), it.extras)
        }
    }

    private fun navigateToEvent(item: DynamicHomeItemModel) {

        // A null contentData or id makes this do nothing. Space items log the view first; then a
        // LIVE status joins through the agreement or Zoom screen, and otherwise the space or class
        // detail opens.
        item.contentData?.let { classItem ->
            val analyticsTag = classItem.analyticsTag
            classItem.id?.let { eventId ->
                if (item.getContentType() == HomeItemType.SPACE) {
                    val extraDataMap = HashMap<String, String>()
                    analyticsTag?.forEach {
                        if (!it.key.isNullOrEmpty())
                            extraDataMap[it.key ?: ""] = it.value ?: ""
                    }
                    // Space views are logged with version "1" and the space id and name added to
                    // the tags.
                    extraDataMap["version"] = "1"
                    extraDataMap["space id"] = "$eventId"
                    extraDataMap["space name"] = classItem.name ?: ""
                    viewModel.userClick(
                        "View Space",
                        extraDataMap
                    )
                    DraviNixTracking.getInstance(requireContext()).logEventViewSpace(
                        spaceId = eventId,
                        spaceName = classItem.name ?: "",
                        tags = extraDataMap
                    )
                }

                if (classItem.status == ClassStatus.LIVE.name) {
                    val eventMap = HashMap<String, String>()
                    analyticsTag?.forEach {
                        if (!it.key.isNullOrEmpty())
                            eventMap[it.key ?: ""] = it.value ?: ""
                    }

                    // Class items additionally log the live class tap with the class id before
                    // joining.
                    if (item.getContentType() == HomeItemType.CLASS) {
                        eventMap["class id"] = "$eventId"
                        viewModel.userClick(
                            "Home - Live Class Clicked",
                            eventMap
                        )
                        DraviNixTracking.getInstance(requireContext()).logEventHomeLiveClassClicked(
                            classId = eventId,
                            tags = eventMap
                        )
                    }

                    val extras = Bundle()
                    extras.putInt("CLASS_ID", eventId)
                    extras.putString("MEETING_ID", classItem.zoomMeetingId)
                    extras.putString("PASSWORD", classItem.zoomMeetingPassword)
                    extras.putString("DISPLAY_NAME", name)
                    if (classItem.showAgreement == true) {
                        NavigationManager.navSpaceAgreement(
                            requireContext(),
                            extras,
                            screenLauncher
                        )

                    } else {
                        NavigationManager.navZoomSession(requireContext(), extras, screenLauncher)
                    }

                } else if (item.getContentType() == HomeItemType.SPACE) {
                    NavigationManager.navSpaceDetail(requireContext(), eventId, classItem.name ?: "")
                } else if (item.getContentType() == HomeItemType.CLASS) {
                    NavigationManager.navClassDetail(requireContext(), eventId)
                }
            }
        }
    }

    ////////////////////////////////////////Start - UI Methods////////////////////////////////////////



    private fun loadHomeItems(homeItems: List<DynamicHomeSectionsModel>) {
        // Sets the layout manager and adapter on every load, then replaces the adapter's sections.
        binding.homeItemsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.homeItemsRecyclerView.adapter = homeSectionsAdapter
        homeSectionsAdapter.setData(homeItems)
    }

    ////////////////////////////////////////End - UI Methods////////////////////////////////////////

    ////////////////////////////////////////Start - FeelRecommendationAdapterListener Implementation////////////////////////////////////////
    override fun onClickRecommendation(homeItem: DynamicHomeItemModel, isButton: Boolean) {
        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = homeItem.contentData?.analyticsTag
        // Tags with null or empty keys are skipped; the unique id, REFERRAL_VERSION and content
        // type are added on top.
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["recommendation unique id"] = homeItem.contentData?.uniqueId ?: ""
        dynamicAttributes["rec version"] = REFERRAL_VERSION
        dynamicAttributes["content type"] = homeItem.contentType

        // Button and card taps log different event names but route the same way.
        if (isButton) {
            //Button Clicked
            viewModel.userClick("Click Recommendation Button", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBoxButton(true, homeItem.contentData?.uniqueId ?: "", 0, REFERRAL_VERSION, homeItem.contentType, dynamicAttributes)
        } else {
            //Card Clicked
            viewModel.userClick("Click Recommendation Card", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBox(true, homeItem.contentData?.uniqueId ?: "", 0, REFERRAL_VERSION, homeItem.contentType, dynamicAttributes)
        }

        val data = homeItem

        routingForHomeItem(data)
    }

    override fun onClickWellBeingScore(homeItem: DynamicHomeItemModel) {
        DraviNixTracking.getInstance(requireContext()).logEventHomeViewWellBeingScore()
        // The result uses the explainer text's refId, "" when absent, and the WHO-5 style title
        // string from resources.
        NavigationManager.navQuizResult(requireContext(), homeItem.contentData?.explainerTextData?.refId ?: "", getString(ResourcesR.string.assessWHO6_title))
    }

    override fun onFindCareTeam(homeItem: DynamicHomeItemModel, isButton: Boolean) {
        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = homeItem.contentData?.analyticsTag
        // Built the same way as in onClickRecommendation; afterwards booking opens at the provider
        // list instead of routing the item.
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["recommendation unique id"] = homeItem.contentData?.uniqueId ?: ""
        dynamicAttributes["rec version"] = REFERRAL_VERSION
        dynamicAttributes["content type"] = homeItem.contentType

        if (isButton) {
            //Button Clicked
            viewModel.userClick("Click Recommendation Button", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBoxButton(true, homeItem.contentData?.uniqueId ?: "", 0, "", homeItem.contentType, dynamicAttributes)
        } else {
            //Card Clicked
            viewModel.userClick("Click Recommendation Card", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBox(true, homeItem.contentData?.uniqueId ?: "", 0, REFERRAL_VERSION, homeItem.contentType, dynamicAttributes)
        }

        NavigationManager.navEapBooking(requireContext(), Bundle().apply {
            putSerializable("start_destination", StartDestination.EAPBooking.PROVIDER_LIST)
            putBoolean("from_recommendation", true)
        })
    }

    override fun onBookTherapist(homeItem: DynamicHomeItemModel, isButton: Boolean) {
        // Kept in a field so the assessment result launcher can continue to the same provider's
        // calendar.
        recommendedProviderItemModel = homeItem.mapToRecommendation()

        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = homeItem.contentData?.analyticsTag
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["recommendation unique id"] = homeItem.contentData?.uniqueId ?: ""
        dynamicAttributes["rec version"] = REFERRAL_VERSION
        dynamicAttributes["content type"] = homeItem.contentType

        if (isButton) {
            //Button Clicked
            viewModel.userClick("Click Recommendation Button", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBoxButton(true, homeItem.contentData?.uniqueId ?: "", 0, "", homeItem.contentType, dynamicAttributes)
        } else {
            //Card Clicked
            viewModel.userClick("Click Recommendation Card", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBox(true, homeItem.contentData?.uniqueId ?: "", 0, REFERRAL_VERSION, homeItem.contentType, dynamicAttributes)
        }

        // The model was assigned just above, so the !! holds here; a model without a therapist id
        // opens nothing.
        navigateToCalendarBooking(recommendedProviderItemModel!!)
    }


    override fun loadPosts() {
        // Loads the trending circle posts; the result arrives as CirclesLoaded through
        // circlesPostsState.
        viewModel.getWhatsHotInCircles()
    }

    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        // Data questions log an answer with question version 1; other polls log the option tap.
        if (post.isDataQuestion) {
            DraviNixTracking.getInstance(requireContext())
                .logEventQuestionsAnswered(
                    questionId = post.postId,
                    questionVersion = 1
                )
        } else {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesClickPollOption(post.postId)
        }
        // The selected position must lie within pollOptions; a null options list sends option id
        // 0.
        viewModel.votePoll(
            postId = post.postId,
            optionId = post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0,
            userId = post.user.id
        )
        // The adapter shows the choice right after the vote request is made.
        homeSectionsAdapter.updateDataPoll(post, selectedPollPosition)
    }
    ////////////////////////////////////////End - FeelRecommendationAdapterListener Implementation////////////////////////////////////////

    ////////////////////////////////////////Start - HomeClassAdapterListener Implementation////////////////////////////////////////
    override fun onSelectMood(index: Int, homeItem: DynamicHomeItemModel?) {
        // The mood holder reports moods 1-based (happy is 1, upset is 5); moodId, the tracking
        // call and the recommendation request all take that value as it is.
        moodId = index
        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = homeItem?.contentData?.analyticsTag
        // Tags with null or empty keys are skipped before the mood id and version "2" are added.
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["mood id"] = moodId.toString()
        dynamicAttributes["version"] = "2"

        DraviNixTracking.getInstance(requireContext()).logEventHomeFeelingClicked(index, 2)
        viewModel.userClick("Home - Feeling Clicked", dynamicAttributes)
        // The recommendations arrive as MoodRecommendationsLoaded and are shown through the
        // adapter.
        viewModel.getMoodRecommendations(index)
    }

    override fun onSetGoals(model: DynamicHomeItemModel) {
        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = model.contentData?.analyticsTag
        // Tags are collected the same way, with version "1" added before the goal event is logged.
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["version"] = "1"

        DraviNixTracking.getInstance(requireContext()).logEventSetGoal(dynamicAttributes)
        NavigationManager.navSelectGoals(requireContext())
    }

    override fun onLoadSelectGoalCard() {
        // When the adapter shows its own goal card or unfinished onboarding, the separate
        // edit-goal container is hidden.
        binding.editGoalContainer.hide()
    }

    override fun onUnfinishedOnBoarding() {
        binding.editGoalContainer.hide()
    }

    override fun onContinueAssessment() {
        // Reopens onboarding marked as started from home.
        NavigationManager.navOnBoarding(requireContext(), Bundle().apply {
            putBoolean("FROM_HOME", true)
        })
    }

    override fun onChallengeButtonClick(model: DynamicHomeItemModel) {
        // Posting the pedometer activation comes before the logging and navigation in the same
        // tap.
        EventBus.getDefault().post(EventHomeActivatePedometer)

        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = model.contentData?.analyticsTag
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["version"] = "2"
        viewModel.userClick("Home - Challenge", dynamicAttributes)

        DraviNixTracking.getInstance(requireContext()).logTapChallengeButton(2, dynamicAttributes)
        NavigationManager.navGMCMain(requireContext())
    }

    ////////////////////////////////////////End - HomeClassAdapterListener Implementation////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDeletePost(data: EventCommonDeletePost) {
        // Posts deleted elsewhere are removed from this list too.
        homeSectionsAdapter.delete(data.postId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompletedQuiz(data: CompletedQuiz) {
        Timber.e(
            "Quiz Completed: ${data.data}"
        )
        // A finished quiz triggers a new recommendation request.
        viewModel.getRecommendation()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEventClassDetailsAttend(data: EventClassDetailsAttend) {
        // Keeps a class's attend state in sync with changes made on the class detail screen.
        homeSectionsAdapter.toggleAttend(data.classId, data.isRegistered)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCirclesFollowing(data: EventUpdatePost) {
        // Replaces a post edited or updated elsewhere.
        homeSectionsAdapter.updateData(data.data)
    }

    private fun checkPhoneDataCollectionServiceAutoStart() {
        // Checks the battery setting only when auto-start is still allowed, the phone is connected
        // and the collection service is not already among the running services.
        if (shouldAutoStartPhoneCollectionService && isPhoneConnected.isTrue()) {
            val manager =
                requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val isRunning = manager.getRunningServices(Integer.MAX_VALUE).any {
                it.service.className == PhoneDataCollectionService::class.java.name
            }
            // Only ask about battery optimization when the collection service isn't already running
            if (!isRunning) {
                DeviceSyncingUtils.verifyBatteryOptimization(requireContext(), activityResultLauncher)
            }
        }
        // A connected phone primary provider also goes through the permission dialog check.
        if (primaryProvider == "APHONE" && isPhoneConnected.isTrue()) {
            checkActivityPermission()
        }
    }

    override fun onDialogPositiveClick() {
        // Opens this app's system settings page so the user can grant the permission there.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${requireActivity().packageName}")
        )
        startActivity(intent)
    }

    override fun onDialogNegativeClick() {

        // Declining stops checkActivityPermission from ever showing the dialog again.
        editor.putBoolean("showRingsSyncPermissionDialog", false)
        editor.commit()
    }

    override fun onDialogDismissClick() {
    }

    internal fun loadMeetingUrlToExternalBrowser(url: String) {
        // Opens the URL in whatever app handles ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun loadNewAnnouncementCard() {
        // Therapists never see the card. Others see it only when the stored model is enabled, and
        // its open button then uses AnnouncementOpenClickListener; a null model leaves the card
        // unchanged.
        viewModel.viewModelScope.launch {
            if (userManager.user.first().isTherapist) {
                binding.webAnnouncementCard?.root?.hide()
                return@launch
            }
            userManager.newBookingAnnounceModel.first()?.apply {
                if (isEnable == true) {
                    binding.webAnnouncementCard?.root?.show()
                    binding.webAnnouncementCard?.openButton?.onSingleClick(
                        AnnouncementOpenClickListener(this@DynamicHomeFragment, this)
                    )
                } else {
                    binding.webAnnouncementCard?.root?.hide()
                }

            }
        }
    }

    companion object {
        private const val HOME_VIEW_WELL_BEING_SCORE = "View WellBeing Score"
        private const val HOME_CLICK_RECOMMENDATION_BUTTON = "Click Recommendation Button"
        private const val HOME_CLICK_RECOMMENDATION_CARD = "Click Recommendation Card"

        private const val HOME_FEELING_CLICKED = "Home - Feeling Clicked"
        private const val HOME_LIVE_CLASS_CLICKED = "Home - Live Class Clicked"
        private const val HOME_CHALLENGE = "Home - Challenge"
        private const val VIEW_SPACE = "View Space"
        private const val HOME_FEELING_AUDIO_CLICKED = "Home - Feeling Audio Clicked"
        private const val APHONE = "APHONE"
        private const val FITBIT = "FITBIT"

        private const val EXTRA_TOPIC_IDS = "topic_ids"
        private const val EXTRA_START_DESTINATION = "start_destination"
        private const val EXTRA_SESSION = "session"
        private const val EXTRA_THERAPIST_ID = "therapist_id"
        private const val EXTRA_SKIP_THERAPIST = "skip_therapist"
        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_SESSION_MODE = "session_mode"
        private const val EXTRA_FROM_RECOMMENDATION = "from_recommendation"

        /**
         * These four hold the same strings the other join paths write as literals, so every join
         * bundle uses the same keys.
         */
        private const val CLASS_ID = "CLASS_ID"
        private const val MEETING_ID = "MEETING_ID"
        private const val PASSWORD = "PASSWORD"
        private const val DISPLAY_NAME = "DISPLAY_NAME"

        /**
         * Sent as "rec version" with recommendation clicks.
         */
        private const val REFERRAL_VERSION = "3"
    }
}
