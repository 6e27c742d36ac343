/*
 * Builds the home screen: a time-of-day greeting, a daily activity-ring chart, five mood buttons
 * with mood-based suggestions, a paged strip of recommendation boxes, live classes and circle
 * posts. View-model state streams reach views and adapters through the observers set up in
 * onCreateView. Taps leave through NavigationManager routes, tracking calls and EventBus posts.
 * Several async paths write shared fields: user-manager reads, ring fetches and pedometer events
 * write the rings flags, primary provider, step counts and dailyRingModel, and setupDravinixRing
 * and the scroll listener read them. onCreateView must run before onViewCreated and onResume,
 * because it creates the binding, adapters and shared preferences those methods read.
 */
package com.dravinix.home

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dravinix.navigation.routers.ActivityResultCode
import com.dravinix.resources.R as ResourcesR
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.review.ReviewManagerFactory
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.getLinearLayoutManager
import com.dravinix.common.extensions.hide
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
import com.dravinix.data.events.CompletedQuiz
import com.dravinix.data.events.PedometerForegroundFetched
import com.dravinix.data.events.ShowRingsInHome
import com.dravinix.data.events.UpdateForegroundStepsOffset
import com.dravinix.data.events.UpdatePedometerSteps
import com.dravinix.data.events.UpdatePrimaryToPhone
import com.dravinix.domain.models.BreatheSession
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.RecommendationItemType
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.events.EventClassDetailsAttend
import com.dravinix.events.EventCommonDeletePost
import com.dravinix.events.EventCommonSwitchMainTab
import com.dravinix.events.EventCommonSwitchMainTabRoute
import com.dravinix.events.EventUpdatePost
import com.dravinix.foundation.manager.UserManager
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeCirclesAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.adapters.RecommendationAdapter
import com.dravinix.home.databinding.HomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.home.enum_.BreatheType
import com.dravinix.home.utils.MarginItemDecoration
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.post.presentation.report.ReportFragmentDialog
import com.dravinix.setting.presentation.syncing.PhoneDataCollectionService
import com.dravinix.setting.presentation.syncing.util.DeviceSyncingUtils
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The fragment implements the adapter, dialog and poll listener interfaces itself, so the adapters
 * and the sync dialog call straight back into it. The post listener is a separate object held in
 * postActionListener.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
                     RecommendationAdapter.RecommendationsAdapterListener,
                     FeelRecommendationAdapter.FeelRecommendationAdapterListener,
                     HomeClassAdapter.HomeClassAdapterListener,
                     SyncPermissionDialogFragment.SyncDialogListener,
                     PostPollActionListener {


    /**
     * Every user value is read once with first() on a flow, never collected. So each read sees
     * whatever the flow holds at that moment.
     */
    @Inject
    lateinit var userManager: UserManager
    /**
     * Set at the end of onCreateView from the LocalMediaDataKey.localData file. Flags in this file
     * drive the review timer, the rings tutorial, the permission dialog, battery optimization and
     * recommendation reloads.
     */
    private lateinit var sharedPreference: SharedPreferences
    /**
     * A single editor is shared by all writes. Each write is followed by commit, so the value is
     * on disk before the next read.
     */
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var homeCirclesAdapter: HomeCirclesAdapter
    /**
     * Only initActivityRings sets this to true, and only when rings are enabled. onResume
     * refreshes ring data only after that.
     */
    private var hasInitActivityRings = false
    /**
     * Picks setData for the first draw of the ring chart and updateData for every later draw.
     */
    private var hasSetRingData = false
    /**
     * Latest pedometer count taken from events. When the phone is the primary provider it is added
     * to the steps from the API.
     */
    private var stepsTaken = 0
    /**
     * Steps from the last ring fetch before any local steps are added. A later pedometer event
     * adds to this base instead of to an already merged total.
     */
    private var initialStepsFromApi = 0
    /**
     * Set from MoodRecommendationsLoaded and passed to audio-click tracking. It stays -1 until a
     * mood has loaded.
     */
    private var moodId = -1
    private lateinit var recommendationsAdapter: RecommendationAdapter
    /**
     * Scoped to this fragment, so the same instance survives view recreation while the fragment
     * lives.
     */
    protected val viewModel: HomeViewModel by viewModels()
    private lateinit var feelingRecommendationAdapter: FeelRecommendationAdapter
    private lateinit var homeClassAdapter: HomeClassAdapter
    /**
     * Reflects the isStepsConnected flag from the last ring draw. initActivityRings passes the
     * current value when it draws the empty placeholder.
     */
    private var isStepsEnabled: Boolean = false
    /**
     * Chooses between the rings button and the user button in the header and the scroll fade. Read
     * from userManager in both onCreateView and onViewCreated.
     */
    private var isActivityRingsEnabled: Boolean = false
    /**
     * Always false when activity rings are disabled. Together with isStepsEnabled it decides
     * whether the ring section replaces the plain header.
     */
    private var showRingsOnHome: Boolean = false

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created. RESULT_OK from the quiz continues booking with the item
     * saved in onBookTherapist, and any other result does nothing.
     */
    private val assessmentScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                recommendedProviderItemModel?.run {
                    navigateToCalendarBooking(this)
                }
            }
        }
    /**
     * Ordered like the feeling cards, from happy to upset. A card's index picks its color and,
     * plus one, its mood id.
     */
    private val feelingButtonColors = arrayListOf(
        R.color.color_feeling_1,
        R.color.color_feeling_2,
        R.color.color_feeling_3,
        R.color.color_feeling_4,
        R.color.color_feeling_5
    )

    /**
     * Full screen width in pixels, set in onCreateView before initRecycleViews uses it for 5% item
     * margins. For example, 1080 px gives a 54 px margin.
     */
    private var screenWidth = 0
    /**
     * Built in onCreateView in the same order as feelingImageViewBinding and feelingButtonColors,
     * so index i means the same feeling in all three lists.
     */
    private var feelingCardBinding: ArrayList<MaterialCardView>? = null
    private var feelingImageViewBinding: ArrayList<ImageView>? = null
    /**
     * Stays "Anon" until the user flow yields a name. It is sent as DISPLAY_NAME when joining a
     * class.
     */
    private var name = "Anon"
    private lateinit var scrollChangedListener: NestedScrollView.OnScrollChangeListener
    /**
     * Remembered across the quiz round trip, so assessmentScreenLauncher knows which therapist to
     * book.
     */
    private var recommendedProviderItemModel: RecommendationItemModel? = null
    /**
     * Last model drawn on the ring chart. Pedometer events change its steps in place and draw it
     * again.
     */
    private var dailyRingModel: DailyRingModel? = null

    /**
     * Shared by the agreement, zoom session and class-details routes. The defined-result action
     * sends the returned intent on to the zoom session, and the success action sends it on to
     * class rating.
     */
    private val screenLauncher: ActivityResultLauncher<Intent> =
        launcherForActivityResult(ActivityResultCode.AGREEMENT_RESULT_CODE,
            definedAction = { activityResult ->
                activityResult.data?.run { navigateToZoom(this) }
            },
            successAction = { activityResult ->
                activityResult.data?.run {
                    // CLASS_ID defaults to 0 when the returned intent lacks it.
                    val classId = this.getIntExtra("CLASS_ID", 0)
                    val bundle = Bundle()
                    bundle.putInt("CLASS_ID", classId)
                    // Writes CLASS_ID back into the intent's extras. navigateToRating forwards
                    // only data.extras, so the id, or 0, is always present there.
                    this.putExtras(bundle)
                    navigateToRating(this)
                }
            })

    /**
     * Receives post taps from HomeCirclesAdapter. Most handlers log a tracking event tagged "home"
     * before acting.
     */
    private val postActionListener = object : PostActionListener {

        override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
            // The like icon is not flipped here. The adapter toggles it only when
            // onSuccessLikeState arrives after the request succeeds.
            if (isLiked) {
                DraviNixTracking.getInstance(requireContext())
                    .logEventHomeLikePost("home", data.postId, 2)
                viewModel.likePost(data.postId.toString())
            } else {
                DraviNixTracking.getInstance(requireContext())
                    .logEventHomeUnlikePost("home", data.postId, 2)
                viewModel.unLikePost(data.postId.toString())
            }
        }

        override fun onClickedProfile(data: CirclePostModel) {
            data.user.apply {
                // Only therapist authors open a profile. Taps on any other author log nothing and
                // do nothing.
                if (this.badgeInfo.isTherapist) {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventHomeTapOnPostAuthor("home", data.postId, data.user.id, 2)
                    NavigationManager.navTherapistProfile(requireContext(), this)
                }
            }
        }

        override fun onClickedContent(data: CirclePostModel) {
            // Class posts are skipped here. Their tap goes through onClickedAttend instead.
            if (data.hasClass()) {
                return
            }

            // Both branches open the same post detail. Only the tracking event differs, depending
            // on whether the comment icon was tapped.
            if (data.isCommentIconClicked.not()) {
                DraviNixTracking.getInstance(requireContext())
                    .logEventHomeViewPostDetail("home", data.postId, 2)
            } else {
                DraviNixTracking.getInstance(requireContext())
                    .logEventHomeCommentPost(data.postId, 2)
            }
            NavigationManager.navPostDetailDetails(requireContext(), postId = data.postId)
        }

        override fun onClickedAttend(data: CirclePostModel) {
            // Logging waits for the user flow inside a coroutine, while navigation to class detail
            // runs at once without waiting.
            lifecycleScope.launch {
                attendClassWork(data)
            }

            NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
        }

        override fun onClickedCircleName(data: CirclePostModel) {
            DraviNixTracking.getInstance(requireContext())
                .logEventHomeTapOnPostCircle("home", data.postId, data.circleId, 2)
            NavigationManager.navCircleDetails(requireContext(), data.circleId, data.circleName, data.imageUrl)
        }

        override fun onClickedShare(postId: Int, link: String) {
            DraviNixTracking.getInstance(requireContext())
                .logEventHomeShare("home", postId, 2)

            // Plain-text share of the link, wrapped in a chooser so the user picks the target app.
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, "Share Text")
            startActivity(shareIntent)
        }

        override fun onClickedImage(data: CirclePostModel, url: String) = Unit

        override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
            // When toggleTranslation reports false, a translation is requested. The result reaches
            // the adapter through onSuccessTranslationPost and addTranslation.
            val isTranslated = homeCirclesAdapter.toggleTranslation(data.postId.toString())
            if (!isTranslated) viewModel.translatePost(data.postId.toString())

            if (isShow) {
                lifecycleScope.launch {
                    ShowTranslationClickedLogger(this@HomeFragment, data).logShowTranslationClicked()
                }
            } else {
                lifecycleScope.launch {
                    HideTranslationClickedLogger(this@HomeFragment, data).logHideTranslationClicked()
                }
            }
        }

        override fun onClickedReport(data: CirclePostModel) {
            DraviNixTracking.getInstance(requireContext())
                .logEventHomeReportPost("home", data.postId, 2)
            // The listener built by reportListener is tied to this post, so the category picked in
            // the dialog reports this post's id.
            ReportFragmentDialog.show(childFragmentManager, reportListener(data))
        }

        override fun onClickedDelete(data: CirclePostModel) {
            // The tap is logged before the user confirms. The delete request is sent only on Yes,
            // and the row is removed when onSuccessDeletePost arrives.
            lifecycleScope.launch {
                deletePostWork(data)
            }

            AlertDialog.Builder(requireContext())
                .setIcon(ResourcesR.drawable.shared_ic_info)
                .setTitle(ResourcesR.string.circles_delete_post_title)
                .setMessage(ResourcesR.string.circles_delete_post_messages)
                .setPositiveButton(ResourcesR.string.button_yes) { dialog, which ->
                    viewModel.deletePost(data.postId.toString())
                    dialog.dismiss()
            }.setNegativeButton(ResourcesR.string.button_no) { dialog, which ->
                    dialog.dismiss()
            }.show()

        }

        override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
            // isShowMore only selects which tracking event fires. The text expansion itself is
            // left to the adapter.
            if (isShowMore) {
                lifecycleScope.launch {
                    showMoreTextWork(data)
                }
            } else {
                lifecycleScope.launch {
                    showLessTextWork(data)
                }
            }
        }

        override fun onClickedEdit(data: CirclePostModel) {
            NavigationManager.navPostEdit(requireContext(), data)
        }

        // Logs the options tap and takes no other action.
        override fun onClickedOption(postId: Int) {
            DraviNixTracking.getInstance(requireContext())
                .logEventHomeTapOnPostOption("home", postId, 2)
        }

    }

    /**
     * Shown while an audio or breathe session is being created, and dismissed on success or on
     * audio failure.
     */
    @Inject
    lateinit var progressDialog: ProgressBarDialog

    /**
     * Stays -1 until the first pedometer or offset event. This value is what gets saved through
     * setStepsNotSynced.
     */
    private var stepsNotSynced = -1
    /**
     * Empty until a ring fetch returns a non-empty provider list. Compared with APHONE to decide
     * whether local steps are merged.
     */
    private var primaryProvider = ""
    private var isPhoneConnected = false
    private var isFitbitConnected = false

    /**
     * The permission result either starts the phone data collection service or shows a toast. The
     * launcher is handed to DeviceSyncingUtils.verifyBatteryOptimization when ring data reports
     * the phone connected.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            Toast.makeText(
                requireContext(),
                "Activity Recognition permissions is required for this feature.",
                Toast.LENGTH_LONG
            ).show()
        } else {
            DeviceSyncingUtils.startPhoneDataCollectionService(requireContext())
        }
    }

    /**
     * Created once and kept across view recreation. onCreateView returns the same root each time.
     */
    private lateinit var binding: HomeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs a home-tab view on every view creation, including recreations that reuse the
        // binding.
        DraviNixTracking.getInstance(requireContext()).logHomeTab(requireActivity())
        // Whole-screen width from system resources. It must be set before initRecycleViews below
        // builds the margin decorations.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels

        // Inflate the layout for this fragment
        if (!::binding.isInitialized) {
            // The adapters are set up only alongside the first inflation, so a recreated view
            // keeps its lists and their decorations.
            binding =
                HomeFragmentBinding.inflate(inflater, container, false)
            initRecycleViews()
        }

        // These values load asynchronously, so code that runs right after this may still see the
        // defaults (rings disabled, rings hidden); onViewCreated reads the rings flags again
        // before the rings tutorial. When activity rings are disabled, showRingsOnHome is forced
        // to false no matter what the stored preference says.
        viewModel.viewModelScope.launch {
            name = userManager.user.first().name
            isActivityRingsEnabled = userManager.enableActivityRings.first()
            if(!isActivityRingsEnabled) {
                showRingsOnHome = false
                return@launch
            }
            showRingsOnHome = userManager.showRingsOnHomeScreen.first()
        }

        // Starts the home data fetch. Its results reach the observers registered further down,
        // which receive the latest LiveData value when they attach.
        viewModel.getHomeData()
        binding.breatheCard.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventHomeTapOnBreathe()
            NavigationManager.navSelectBreathe(it.context)
        }
        binding.focusCard.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventHomeTapOnFocus()
            NavigationManager.navFocusSelectTime(it.context)
        }

        binding.tvCircleSeeAll.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventHomeSeeAllPosts()
            // Posts a tab-switch event instead of navigating, which leaves the switch to whichever
            // subscriber handles EventCommonSwitchMainTab.
            EventBus.getDefault().post(EventCommonSwitchMainTab(EventCommonSwitchMainTabRoute.MAIN_CIRCLE))
        }

        binding.tvHomeClassSeeall.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventHomeSeeAllLiveClass()
            EventBus.getDefault().post(EventCommonSwitchMainTab(EventCommonSwitchMainTabRoute.MAIN_CLASSES))
        }

        binding.buttonHomeBgSound.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventHomeBackgroundSoundClicked()
            NavigationManager.navBackgroundSounds(it.context)
        }

        binding.buttonHomeUser.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventHomeProgressClicked()
            // Runs on the view model's scope, which outlives this view. progressClickWork itself
            // does not suspend.
            viewModel.viewModelScope.launch {
                progressClickWork()
            }
        }

        binding.ringsButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventHomeAccessRings()
            // ringsClickWork suspends while it saves the unsynced step count, then opens the rings
            // screen.
            lifecycleScope.launch {
                ringsClickWork(it)
            }
        }

        // Same order as feelingCardBinding, so a tapped image's index finds its card and color.
        feelingImageViewBinding = arrayListOf(
            binding.feelingHappyImageView,
            binding.feelingOkayImageView,
            binding.feelingMehImageView,
            binding.feelingSadImageView,
            binding.feelingUpsetImageView
        )

        feelingCardBinding = arrayListOf(
            binding.feelingHappyCard,
            binding.feelingOkayCard,
            binding.feelingMehCard,
            binding.feelingSadCard,
            binding.feelingUpsetCard
        )

        // A tap resets all five cards to white, tints the tapped card and requests mood
        // recommendations with a 1-based mood id. Happy sends 1 and upset sends 5.
        feelingImageViewBinding?.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                deselectedButtons()
                // A single state spec with the negated stateNotNeeded attribute matches the card
                // in its normal states, so the feeling color always shows.
                val colorStateList = ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
                    intArrayOf(resources.getColor(feelingButtonColors[index]))
                )
                feelingCardBinding?.get(index)?.let { item ->
                    item.backgroundTintList = colorStateList
                }
                DraviNixTracking.getInstance(requireContext())
                    .logEventHomeFeelingClicked(index + 1, 1)
                viewModel.getMoodRecommendations(index + 1)
            }
        }

        // Fades the header buttons as the page scrolls. Without rings and with a 600 px image,
        // start is 360 and end is 450. scrollY 405 gives alpha 1 - 45/90 = 0.5, and at 450 or more
        // alpha is 0 or below, so the buttons turn invisible.
        scrollChangedListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val scrollY = binding.svHome.scrollY

            // Start the transition partway down the header image
            val startTransition =
                if (showRingsOnHome) binding.fakeBgWithRings.height * 0.5 else binding.ivHomeBgFake.height * 0.6

            // End the transition further down the header image
            val endTransition =
                if (showRingsOnHome) binding.fakeBgWithRings.height * 0.6 else binding.ivHomeBgFake.height * 0.75

            // Calculate the alpha value based on scroll position
            if (scrollY > startTransition) {
                // Calculate alpha based on scroll position between start and end transition
                val scrollAlpha =
                    1 - ((scrollY - startTransition) / (endTransition - startTransition)).toFloat()

                // Set the alpha and visibility for the buttons
                if (isActivityRingsEnabled) {
                    // Only one of the rings button and the user button shows at a time, so only
                    // the visible one is faded.
                    binding.ringsButton.alpha = scrollAlpha
                } else {
                    binding.buttonHomeUser.alpha = scrollAlpha
                }

                binding.buttonHomeBgSound.alpha = scrollAlpha
                // Past endTransition the alpha goes below zero. The buttons become INVISIBLE, so
                // they keep their layout space but no longer take taps.
                if (scrollAlpha <= 0f) {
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
                // If user hasn't scrolled enough, fully show the buttons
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

        // The listener only reads binding fields and flags, so it follows showRingsOnHome changes
        // without being re-registered.
        binding.svHome.setOnScrollChangeListener(scrollChangedListener)

        // The profile comes back as ResultUserProfile and goes to the circles adapter, which needs
        // it to show the user's own posts.
        viewModel.getUserProfile()

        // Must run after the binding and adapters exist, because every observer writes into them.
        setupObservers()


        // Initialized last in onCreateView. onViewCreated and every later lifecycle callback
        // depend on it.
        sharedPreference = requireContext().getSharedPreferences(
            LocalMediaDataKey.localData, Context.MODE_PRIVATE
        )
        editor = sharedPreference.edit()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //in app review
        val manager = ReviewManagerFactory.create(requireContext())
        // The review request starts on every view creation, but its result is used only when the
        // 30-day check below passes.
        val request = manager.requestReviewFlow()

        // A stored 0 means no timestamp yet. The first visit stores the current time and shows no
        // review.
        val reAccessedDate = sharedPreference.getLong("reAccessedDate", 0)
        if (reAccessedDate == 0L) {
            editor.putLong("reAccessedDate", Calendar.getInstance().timeInMillis)
            editor.commit()
        } else {
            val currentDate = Calendar.getInstance().timeInMillis
            val diff: Long = currentDate - reAccessedDate
            val diffInDays = TimeUnit.MILLISECONDS.toDays(diff)
            // A timestamp stored 31 days ago gives diffInDays 31, which passes. One stored 29 days
            // ago waits.
            if (diffInDays.toInt() >= 30) {
                // The flow launches once the review request completes successfully. The timestamp
                // resets only after a launched flow completes, which starts the next 30-day wait.
                request.addOnCompleteListener { task ->
                    if (!task.isSuccessful || !isAdded) return@addOnCompleteListener
                    // Launches only when the request succeeded and the fragment is still attached,
                    // since requireActivity would throw once detached.
                    val flow = manager.launchReviewFlow(requireActivity(), task.result)
                    flow.addOnCompleteListener {
                        // The flow has finished.
                        editor.putLong("reAccessedDate", Calendar.getInstance().timeInMillis)
                        editor.commit()
                    }
                }
            }
        }


        //activity ring tutorial
        viewLifecycleOwner.lifecycleScope.launch {
            // Read again here because the onCreateView coroutine may not have finished. Showing
            // rings also requires them to be enabled.
            isActivityRingsEnabled = userManager.enableActivityRings.first()
            showRingsOnHome = isActivityRingsEnabled && userManager.showRingsOnHomeScreen.first()
            // Runs after both flags are known, so the correct header button is shown and the ring
            // fetch starts only when rings are enabled.
            initActivityRings()
            val showHomeTutorial =
                sharedPreference.getBoolean("showHomeRingButtonTutorial", true)
            if (showHomeTutorial && isActivityRingsEnabled) {
                val ringsButton = binding.ringsButton
                // The rings button ignores taps while the modal tooltip is up. The dismiss
                // listener re-enables it and opens the rings screen.
                ringsButton.isClickable = false
                ringsButton.isFocusable = false
                editor.putBoolean("showHomeRingButtonTutorial", false)
                editor.commit()
                val tooltip = SimpleTooltip.Builder(requireContext())
                    .contentView(R.layout.coach_tooltip)
                    .margin(30f)
                    .anchorView(binding.ringsButton)
                    .modal(true)
                    .onDismissListener {
                        NavigationManager.navRings(requireContext(), showRingsOnHome)
                        binding.ringsButton.isClickable = true
                        binding.ringsButton.isFocusable = true
                    }.gravity(Gravity.BOTTOM)
                    .transparentOverlay(false)
                    .arrowColor(resources.getColor(R.color.white))
                    .build()
                tooltip.show()
            }
        }
    }

    /**
     * Called only when the binding is first inflated. screenWidth must already be set for the
     * margin decorations.
     */
    private fun initRecycleViews() {
        feelingRecommendationAdapter = FeelRecommendationAdapter(this)
        binding.rvFeelingRecommendations.adapter = feelingRecommendationAdapter
        binding.rvFeelingRecommendations.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Spaces feeling items by 5% of the screen width.
        binding.rvFeelingRecommendations.addItemDecoration(MarginItemDecoration((screenWidth * 0.05).toInt()))

        // Takes both the post listener and this fragment. The fragment serves as the poll listener
        // that receives showPollResults.
        homeCirclesAdapter = HomeCirclesAdapter(postActionListener, this)
        binding.rvHomeCircles.adapter = homeCirclesAdapter
        binding.rvHomeCircles.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        homeClassAdapter = HomeClassAdapter(this)
        binding.rvHomeClass.adapter = homeClassAdapter
        binding.rvHomeClass.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvHomeClass.addItemDecoration(MarginItemDecoration((screenWidth * 0.05).toInt()))

        recommendationsAdapter = RecommendationAdapter(listener = this)
        with(binding.recommendationsRecyclerView) {
            layoutManager = requireContext().recommendationLayoutManager()
            adapter = recommendationsAdapter
            // onFlingListener is cleared first because attaching a snap helper to a RecyclerView
            // that already has a fling listener throws IllegalStateException. The pager snap then
            // stops on one box at a time.
            val snapHelper: SnapHelper = PagerSnapHelper()
            onFlingListener = null
            snapHelper.attachToRecyclerView(this)
        }

        // Logs a view of the last fully visible box on each scroll callback, with a 1-based
        // position. The same box can be logged many times during one swipe.
        binding.recommendationsRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm =
                    binding.recommendationsRecyclerView.getLinearLayoutManager()

                val position = lm?.findLastCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                // Skips NO_POSITION (-1) and any position past the adapter's current data, for
                // example while the list is being replaced.
                if (position < 0 || position >= recommendationsAdapter.getData().size) return
                val data = recommendationsAdapter.getData()[position]
                DraviNixTracking.getInstance(requireContext()).logEventHomeViewRecommendedBox(
                    data.uniqueId,
                    position + 1,
                    viewModel.recommendedBoxVersion,
                    data.contentType
                )
            }
        })
    }

    /**
     * When rings are enabled it draws an empty DailyRingModel as a placeholder and then requests
     * today's data. The result redraws the chart through RingsDataSuccess.
     */
    private fun initActivityRings() {
        if (isActivityRingsEnabled) {
            hasInitActivityRings = true
            binding.ringsButton.show()
            binding.buttonHomeUser.hide()
            setupDravinixRing(DailyRingModel(), isStepsEnabled)
            viewModel.getTodayRingsData()
        } else {
            binding.ringsButton.hide()
            binding.buttonHomeUser.show()
        }
    }

    private fun initRingsVisibility() {
        // The ring section replaces the plain greeting header only when rings are shown on home
        // and steps are enabled. In this branch the device icon is left to setActivityRingIcon.
        if (showRingsOnHome && isStepsEnabled) {
            binding.lineHome1.show()
            binding.space.show()
            binding.ringChart.show()
            binding.greetingWithCircleTextView.show()
            binding.mindSection.show()
            binding.stepsSection.show()
            binding.fakeBgWithRings.show()
            binding.tvHomeGreeting.hide()
            binding.ivHomeBgFake.hide()
        } else {
            binding.lineHome1.hide()
            binding.space.hide()
            binding.ringChart.hide()
            binding.greetingWithCircleTextView.hide()
            binding.mindSection.hide()
            binding.stepsSection.hide()
            binding.fakeBgWithRings.hide()
            binding.connectedDeviceImageView.hide()
            binding.ivHomeBgFake.show()
            binding.tvHomeGreeting.show()
        }
    }

    /**
     * The steps flag and model are stored before setActivityRingIcon and initRingsVisibility run,
     * because both read those fields. Returns the configured chart.
     */
    private fun setupDravinixRing(ringModel: DailyRingModel, isStepsConnected: Boolean): RingChart {
        isStepsEnabled = isStepsConnected
        dailyRingModel = ringModel
        setActivityRingIcon()
        initRingsVisibility()
        ringModel.apply {
            // A zero goal or zero progress gives 0.01 rather than 0. A null value with a non-zero
            // goal gives 0. For example, mind 15 of a 30-minute goal gives 0.5.
            val mindPercentage =
                when {
                    mindGoal == 0 -> 0.01f
                    mind == 0 -> 0.01f
                    mind != null -> (mind!!.toDouble() / (mindGoal ?: 0)).toFloat()
                    else -> 0f
                }
            val stepsPercentage =
                when {
                    stepsGoal == 0 -> 0.01f
                    steps == 0 -> 0.01f
                    steps != null -> (steps!!.toDouble() / (stepsGoal ?: 0)).toFloat()
                    else -> 0f
                }

            // When steps are not enabled the walk ring gets 0, even though the step text views
            // still show the raw numbers.
            val showStepsPercentage =
                if (isStepsEnabled) {
                    stepsPercentage
                } else {
                    0f
                }

            binding.mindProgressTextView.text = "${mind ?: 0}"
            binding.mindGoalTextView.text =
                "/${mindGoal ?: 0} ${getString(ResourcesR.string.global_mins)}"
            binding.stepsProgressTextView.text = "${ringModel.steps ?: 0}"
            // Groups digits by the default locale, so 10000 becomes "10,000" in an English locale.
            val stepsGoal = String.format("%,d", ringModel.stepsGoal ?: 0)
            binding.stepsGoalTextView.text = "/$stepsGoal"

            binding.ringChart.apply {
                setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                val ringsData =
                    arrayListOf(
                        RingChartData(
                            mindPercentage,
                            resources.getColor(R.color.color_mental_ring),
                            "mental",
                            true
                        ),
                        RingChartData(
                            showStepsPercentage,
                            resources.getColor(R.color.color_walk_ring),
                            "walk",
                            isStepsEnabled
                        )
                    )


                // The first draw builds the rings with setData. Later draws update them only when
                // the chart already holds the same number of rings, then apply the steps flag and
                // stop the loading animation.
                if (!hasSetRingData) {
                    hasSetRingData = true
                    setData(ringsData)
                } else {
                    if (ringViews.size == ringsData.size) {
                        updateData(ringsData)
                    }
                    enableSteps(isStepsEnabled)
                    stopAnimateLoading()
                }
                return this
            }
        }
    }

    private fun setupObservers() {
        // The general state stream reaches onViewStateChange by way of ViewStateChangeReference.
        // All three observers stop with the view lifecycle.
        viewModel.state.observe(viewLifecycleOwner, ViewStateChangeReference(this)::invoke)

        viewModel.recommendationState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is HomeViewState.RecommendationLoading -> {
                    binding.apply {
                        recommendedForYouTextView.isVisible = false
                        pbHomeFeaturedCard.isVisible = true
                        recommendationsRecyclerView.visibility = View.INVISIBLE
                    }
                }

                is HomeViewState.RecommendationLoaded -> {
                    binding.apply {
                        recommendedForYouTextView.isVisible = true
                        pbHomeFeaturedCard.isVisible = false
                        recommendationsRecyclerView.isVisible = true
                    }

                    updateRecommendations(it.data)
                }

                is HomeViewState.RecommendationFailure -> {
                    binding.apply {
                        recommendedForYouTextView.isVisible = false
                        pbHomeFeaturedCard.isVisible = false
                        recommendationsRecyclerView.isVisible = false
                    }
                }

                is HomeViewState.RecommendationSentAnswers -> {
                    binding.apply {
                        recommendedForYouTextView.isVisible = true
                        pbHomeFeaturedCard.isVisible = false
                        recommendationsRecyclerView.isVisible = true
                    }
                    recommendationsAdapter.updateData(it.data)
                }

                else -> Unit
            }
        })

        viewModel.circlesPostsState.observe(viewLifecycleOwner, Observer { state ->
            when(state) {
                is HomeViewState.CirclesLoaded -> {
                    // An empty post list hides the title and See-all link but leaves the adapter's
                    // previous posts untouched.
                    val isNeeded = state.circlePosts.isNotEmpty()
                    if (isNeeded) {
                        binding.tvCircleTitle.isVisible = true
                        binding.tvCircleSeeAll.isVisible = true
                        homeCirclesAdapter.setData(state.circlePosts)
                    } else {
                        binding.tvCircleTitle.isVisible = false
                        binding.tvCircleSeeAll.isVisible = false
                    }
                }
                else-> Unit
            }
        })
    }

    /**
     * Internal visibility lets ViewStateChangeReference call this. Null states are ignored, and
     * each branch touches only its own section.
     */
    internal fun onViewStateChange(viewState: HomeViewState?) {
        viewState?.let {
            when (viewState) {
                is HomeViewState.MoodRecommendationsLoading -> {
                    binding.pbHomeFeeling.isVisible = true
                    binding.tvFeelingRecommendationsTitle.isVisible = false
                    binding.rvFeelingRecommendations.isVisible = false
                }

                is HomeViewState.MoodRecommendationsLoaded -> {
                    // Keeps the mood id so audio taps in the mood list can be tracked against it.
                    moodId = viewState.moodId
                    binding.pbHomeFeeling.isVisible = false
                    binding.tvFeelingRecommendationsTitle.isVisible = true
                    binding.rvFeelingRecommendations.isVisible = true
                    feelingRecommendationAdapter.setData(viewState.recommendationItems)
                    binding.tvFeelingRecommendationsTitle.setText(viewState.recommendationText)
                }

                is HomeViewState.MoodRecommendationsFailure -> {
                    // On failure only the spinner is hidden. The title and list stay hidden from
                    // the loading state.
                    binding.pbHomeFeeling.isVisible = false
                }

                is HomeViewState.ClassesLoaded -> {
                    // An empty class list hides the whole live-classes container. A non-empty one
                    // shows it and fills the adapter.
                    if (viewState.classes.isEmpty()) {
                        binding.liveClassesContainer.hide()
                    } else {
                        binding.liveClassesContainer.show()
                        homeClassAdapter.setData(viewState.classes)
                    }
                }

                is HomeViewState.ClassesFailure -> {
                }

                is HomeViewState.onSuccessLikeState -> {
                    // The like icon flips only here, after the server confirmed the like or
                    // unlike.
                    homeCirclesAdapter.toggleLike(viewState.postId)
                }

                is HomeViewState.onSuccessPreviewLink -> {
                    homeCirclesAdapter.addMetaData(viewState.postId, viewState.metaData)
                }

                is HomeViewState.onSuccessAttendState -> Unit

                is HomeViewState.CreateAudioSessionLoading -> {
                    progressDialog.show()
                }

                is HomeViewState.CreateAudioSessionSuccess -> {
                    progressDialog.dismiss()
                    // The progress dialog closes before the battery-optimization check, which
                    // opens the pre-session screen either directly or from its callback.
                    verifyBatteryOptimization(
                        viewState.createdSessionId,
                        viewState.track
                    )
                }

                is HomeViewState.CreateBreatheSessionLoading -> {
                    progressDialog.show()
                }
                is HomeViewState.CreateBreatheSessionSuccess -> {
                    progressDialog.dismiss()
                    showBreatheSession(viewState.breatheWorkSessionId, viewState.selectedDurationInSec, viewState.breatheType)
                }

                is HomeViewState.onSuccessDeletePost -> {
                    homeCirclesAdapter.delete(viewState.postId)
                }

                is HomeViewState.ResultUserProfile -> {
                    homeCirclesAdapter.setMyProfile(viewState.data)
                }

                is HomeViewState.CreateAudioSessionFailure -> {
                    progressDialog.dismiss()
                    Toast.makeText(
                        requireContext(),
                        getString(ResourcesR.string.error_uhOh),
                        Toast.LENGTH_LONG
                    ).show()
                }

                is HomeViewState.onSuccessTranslationPost -> {
                    homeCirclesAdapter.addTranslation(viewState.id, viewState.data)
                }

                is HomeViewState.RingsDataSuccess -> {
                    // The pair carries the provider list first and the primary provider second.
                    // All three fields keep their old values when the list is empty.
                    viewState.deviceSyncDetails.apply {
                        if (first.isNotEmpty()) {
                            // A list without an APHONE entry counts as the phone not connected.
                            // The FITBIT lookup uses first with a predicate, which throws
                            // NoSuchElementException unless the list has a FITBIT entry.
                            isPhoneConnected = first.firstOrNull { it.providerCode == APHONE }?.isConnected ?: false

                            isFitbitConnected = first.first { it.providerCode == FITBIT }.isConnected

                            // The primary provider is read before setupDravinixRing below, because
                            // setActivityRingIcon and the phone step merge both depend on it.
                            primaryProvider = second.primaryProvider ?: ""
                        }
                    }

                    if (isPhoneConnected) {
                        // getRunningServices is deprecated but still reports the app's own
                        // services, which is all this check needs.
                        val manager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val services = manager.getRunningServices(Int.MAX_VALUE)
                        val isMyServiceRunning =
                            services.any { PhoneDataCollectionService::class.java.name == it.service.className }

                        // When the phone counts as connected but the collection service is not
                        // running, the battery check gets the permission launcher.
                        // checkActivityPermission may then show the sync dialog.
                        if (!isMyServiceRunning) {
                            DeviceSyncingUtils.verifyBatteryOptimization(
                                requireContext(),
                                activityResultLauncher
                            )
                            checkActivityPermission()
                        }
                    }

                    // The fetched model is posted as PedometerForegroundFetched only when this
                    // fetch came from an offset update.
                    if (viewState.isForegroundSync) {
                        EventBus.getDefault()
                            .post(PedometerForegroundFetched(viewState.data))
                    }

                    // With APHONE primary, API steps 4000 and stepsTaken 1200, the chart shows
                    // 5200 while initialStepsFromApi keeps 4000. This mutates viewState.data
                    // itself.
                    viewState.data.apply {
                        initialStepsFromApi = steps ?: 0
                        if (primaryProvider == APHONE) {
                            // Null steps stay null, so no local steps are shown without an API
                            // value.
                            steps = steps?.plus(stepsTaken)
                        }
                        setupDravinixRing(this, isStepsConnected = viewState.isStepsConnected)
                    }
                }

                // The vote result comes back on the same state stream as the other post actions.
                is HomeViewState.onSuccessVotedPoll -> {
                    // Replaces the post with the server's version after a vote, overriding the
                    // local update made in showPollResults.
                    homeCirclesAdapter.updateData(viewState.postDetail)
                }

                else -> Unit
            }
        }
    }

    /**
     * Opens this app's system settings page so the activity permission can be granted there.
     */
    override fun onDialogPositiveClick() {
        startActivity(
            Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + requireActivity().packageName)
            )
        )
    }

    override fun onDialogNegativeClick() {
        // Setting this flag to false stops checkActivityPermission from offering the dialog again.
        editor.putBoolean("showRingsSyncPermissionDialog", false)
        editor.commit()
    }

    override fun onDialogDismissClick() {

    }

    /**
     * Shows the sync dialog only when activity recognition is not granted and the user has not
     * declined the dialog before.
     */
    private fun checkActivityPermission() {
        val context = requireContext()
        if (!hasPermissions(context)) {
            if (sharedPreference.getBoolean("showRingsSyncPermissionDialog", true))
                SyncPermissionDialogFragment(this, SyncPermissionDialogFragment.SyncType.DEVICE).show(
                    childFragmentManager,
                    "SyncPermissionFragment"
                )
        }
    }

    private fun hasPermissions(context: Context) =
        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Runs from both onStart and onResume. Hours 0 to 11 give the morning text, 12 to 17 the
     * afternoon text and 18 to 23 the evening text, each with its own header image.
     */
    private fun updateGreeting() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        viewModel.viewModelScope.launch {
            // Fonts are looked up inside the coroutine, and the double-bang assertions require
            // both font resources to resolve.
            val semiBoldFont = ResourcesCompat.getFont(requireContext(), R.font.poppins_semi_bold)
            val mediumFont = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
            val mediumTypeFaceSpan = CustomTypefaceSpan("", mediumFont!!)
            val semiBoldTypeFaceSpan = CustomTypefaceSpan("", semiBoldFont!!)
            // The greeting always uses the current user's name, read once per call.
            val user = userManager.user.first()
            when (hour) {

                in 0..11 -> {
                    val morningGreeting = getString(R.string.home_goodMorning, user.name)
                    binding.tvHomeGreeting.text = morningGreeting
                    binding.ivHomeBg.load(R.drawable.bg_morning)

                    // The styling splits at the first occurrence of the name. Text before it is
                    // medium weight, and the name through the end is semi-bold at 18 dip.
                    val nameStartIndex = morningGreeting.indexOf(user.name)
                    val spannable = SpannableString(morningGreeting)

                    spannable.setSpan(
                        mediumTypeFaceSpan,
                        0,
                        nameStartIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        semiBoldTypeFaceSpan,
                        nameStartIndex,
                        morningGreeting.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // The true flag makes 18 a dip value, so the name scales with screen density.
                    spannable.setSpan(
                        AbsoluteSizeSpan(18, true),
                        nameStartIndex,
                        morningGreeting.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    binding.greetingWithCircleTextView.text = spannable
                }

                in 12..17 -> {
                    val afternoonGreeting = getString(R.string.home_goodAfternoon, user.name)
                    binding.tvHomeGreeting.text = afternoonGreeting
                    binding.ivHomeBg.load(R.drawable.bg_afternoon)
                    val nameStartIndex = afternoonGreeting.indexOf(user.name)
                    val spannable = SpannableString(afternoonGreeting)

                    spannable.setSpan(
                        mediumTypeFaceSpan,
                        0, nameStartIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        semiBoldTypeFaceSpan, nameStartIndex,
                        afternoonGreeting.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    spannable.setSpan(
                        AbsoluteSizeSpan(18, true),
                        nameStartIndex,
                        afternoonGreeting.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.greetingWithCircleTextView.text = spannable
                }

                in 18..23 -> {
                    val eveningGreeting = getString(R.string.home_goodEvening, user.name)
                    binding.tvHomeGreeting.text = eveningGreeting
                    binding.ivHomeBg.load(R.drawable.bg_evening)
                    val nameStartIndex = eveningGreeting.indexOf(user.name)
                    val spannable = SpannableString(eveningGreeting)

                    spannable.setSpan(
                        mediumTypeFaceSpan,
                        0,
                        nameStartIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        semiBoldTypeFaceSpan,
                        nameStartIndex,
                        eveningGreeting.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        AbsoluteSizeSpan(18, true),
                        nameStartIndex,
                        eveningGreeting.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.greetingWithCircleTextView.text = spannable
                }
            }
        }
    }

    /**
     * Entry point for playing audio by media id, logged with the "deep link" source. The session
     * result comes back through the CreateAudioSession states.
     */
    fun playMediaTrack(mediaId: Int) {
        DraviNixTracking.getInstance(requireContext())
            .logEventStartAudioSession(mediaId, "deep link")
        viewModel.createAudioSessionByMediaId(mediaId)
    }

    fun verifySessions() {
        // The flag is consumed once. The personalized screen opens only when the breathe/audio
        // counter is a multiple of 4, such as 0, 4 or 8, and not for 5.
        val gotoPersonalized = sharedPreference.getBoolean("showPersonalizedForYou", false)
        if (gotoPersonalized) {
            editor.putBoolean("showPersonalizedForYou", false)
            editor.commit()
            val count = sharedPreference.getInt("breatheAudioSessionCounter", 0)
            if (count % 4 == 0) {
                NavigationManager.navPersonalizedForYou(requireContext())
            }
        }
    }

    private fun verifyBatteryOptimization(
        audioSessionId: Int,
        track: TrackModel
    ) {
        // The flag is saved before the check, so the optimization prompt runs only on the first
        // session. Every later session goes straight to the pre-session screen.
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

    private fun navigateToPreSession(
        audioSessionId: Int,
        track: TrackModel
    ) {
        // Runs on the view model's scope. It still calls requireContext, so it needs the fragment
        // attached when it runs.
        viewModel.viewModelScope.launch {
            val bundle = Bundle().apply {
                putInt(EXTRA_SESSION_MODE, 3)
                putInt(EXTRA_SESSION_ID, audioSessionId)
                putParcelable(EXTRA_SESSION, track)
            }
            NavigationManager.navPreSession(requireContext(), bundle)
        }
    }

    private fun showBreatheSession(breatheWorkSessionId: Int, selectedDurationInSec: Int, breatheType: BreatheType) {
        // Bundles the new breathe session with the same id keys as the audio path, plus a flag
        // that keeps the starting activity open when the session completes.
        viewModel.viewModelScope.launch {
            val session =
                BreatheSession(
                    breatheWorkSessionId,
                    breatheType.typeId,
                    selectedDurationInSec
                )
            val bundle = Bundle().apply {
                putInt(EXTRA_SESSION_MODE, 1)
                putInt(EXTRA_SESSION_ID, breatheWorkSessionId)
                putBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)
                putParcelable(EXTRA_SESSION, session)
            }
            NavigationManager.navPreSession(requireContext(), bundle)
        }
    }

    private fun deselectedButtons() {
        // Resets every feeling card to white. The double-bang assertion requires onCreateView to
        // have built the image list.
        feelingImageViewBinding!!.forEachIndexed { index, _ ->
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
                intArrayOf(Color.WHITE)
            )
            feelingCardBinding?.get(index)?.let { item ->
                item.backgroundTintList = colorStateList
            }
        }
    }

    /**
     * Full replacement of the recommendation boxes, used for the Loaded state.
     */
    private fun updateRecommendations(data: List<RecommendationItemModel>) {
        recommendationsAdapter.setData(data)
    }

    private fun reloadRecommendations() {
        // A one-shot flag checked on each resume. When set, it clears itself, then refetches
        // recommendations and device sync data.
        val reload = sharedPreference.getBoolean("reloadRecommendations", false)
        if (reload) {
            editor.putBoolean("reloadRecommendations", false)
            editor.commit()
            viewModel.getRecommendation()
            checkDeviceSyncData()
        }
    }

    /**
     * Exceptions thrown by the sync call are logged instead of ending the coroutine with a crash.
     * Success and failure go to the callbacks below.
     */
    private fun checkDeviceSyncData() {
        viewModel.viewModelScope.launch {
            try{
                viewModel.getDeviceSyncedData(deviceSyncSuccess(), deviceSyncFailure)
            } catch (e: Exception){
                Timber.e(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        reloadRecommendations()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // Refreshes the greeting so the time-of-day text and image follow the clock on return.
        updateGreeting()
        viewModel.viewModelScope.launch {
            val isBackground = userManager.isAppFromBackground.first()
            // Refreshes rings only when they are shown, initActivityRings has run and the app is
            // not returning from the background.
            if (showRingsOnHome && hasInitActivityRings && !isBackground) {
                viewModel.getTodayRingsData()
            }
        }
    }

    private fun setActivityRingIcon() {
       // Only APHONE gets the phone icon. FITBIT and any other or empty provider get the watch
       // icon.
       val drawable =  when (primaryProvider) {
            APHONE -> R.drawable.ic_phone
            FITBIT -> R.drawable.ic_watch
           else -> R.drawable.ic_watch
       }
        // The icon shows only when the ring section itself is visible.
        if(isStepsEnabled && showRingsOnHome) {
            binding.connectedDeviceImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable))
            binding.connectedDeviceImageView.show()
        } else {
            binding.connectedDeviceImageView.hide()
        }
    }

    override fun onClickClassPost(classModel: ClassModel) {
        DraviNixTracking.getInstance(requireContext())
            .logEventHomeLiveClassClicked(classModel.id)
        // A class that is LIVE or whose start time is no longer in the future is joined, through
        // the agreement screen first when showAgreement is set. Any other class opens its details.
        if (classModel.status == "LIVE" || !DravinixDateUtils.checkIsDateInTheFuture(
                classModel.startTime
            )
        ) {
            val bundle = Bundle()
            bundle.putInt("CLASS_ID", classModel.id)
            bundle.putString("MEETING_ID", classModel.zoomMeetingId)
            bundle.putString("PASSWORD", classModel.zoomMeetingPassword)
            bundle.putString("DISPLAY_NAME", name)
            bundle.putBoolean("IS_CLASS", true)
            if (classModel.showAgreement) {
                NavigationManager.navSpaceAgreement(requireContext(), bundle, screenLauncher)
            } else {
                NavigationManager.navZoomSession(requireContext(), bundle, screenLauncher)
            }
        } else {
            NavigationManager.navClassDetail(requireContext(), classModel.id)
        }
    }

    override fun onClickFeelingRecommendation(
        model: DynamicHomeItemModel?,
        recommendationItemModel: RecommendationItemModel
    ) {
        // The mood list shares routing with the recommendation strip. The dynamic model argument
        // is not used here.
        routingForRecommendationItem(recommendationItemModel)
    }

    /**
     * Routes by item type. Audio and breathe create a session whose result arrives through view
     * states, while class and assessment items navigate directly.
     */
    private fun routingForRecommendationItem(recommendationItemModel: RecommendationItemModel) {
        when (recommendationItemModel.recommendationItemType) {
            RecommendationItemType.AUDIO -> {
                DraviNixTracking.getInstance(requireContext())
                    .logEventHomeFeelingAudioClicked(
                        moodId, recommendationItemModel.id ?: 0,
                        recommendationItemModel.uniqueId, 1
                    )


                // Missing fields fall back to empty text or 0, and the item id serves as both id
                // and mediaId.
                val track = TrackModel(
                    belongsTo = "mood",
                    title = recommendationItemModel.title ?: "",
                    streamUrl = recommendationItemModel.streamUrl ?: "",
                    streamUrlCdn = recommendationItemModel.streamUrlCdn ?: "",
                    id = recommendationItemModel.id ?: 0,
                    duration = recommendationItemModel.duration ?: 0,
                    urlCdn = recommendationItemModel.urlCdn ?: "",
                    mediaId = recommendationItemModel.id ?: 0,
                    uniqueId = recommendationItemModel.uniqueId
                )

                viewModel.createAudioSession(track)
            }

            RecommendationItemType.BREATHE -> {
                val breatheType = BreatheType.getBreatheType(recommendationItemModel.title)
                // A missing duration falls back to one minute
                val duration = recommendationItemModel.duration ?: 1
                // Duration is in minutes and is sent as seconds: 5 becomes 300, and a missing
                // value becomes 60.
                viewModel.createBreatheSession(breatheType, duration * 60)
            }
            RecommendationItemType.CLASS -> {
                // The double-bang assertion requires class items to carry an id.
                NavigationManager.navClassDetail(requireContext(), recommendationItemModel.id!!)
            }

            RecommendationItemType.ASSESSMENT -> {
                // A completed assessment opens its result with the item's refId, or empty text
                // when null. Otherwise the quiz starts with its intro shown.
                if (recommendationItemModel.isCompleted) {
                    DraviNixTracking.getInstance(requireContext()).logEventHomeViewWellBeingScore()
                    NavigationManager.navQuizResult(
                        requireContext(),
                        recommendationItemModel.refId.orEmpty(),
                        recommendationItemModel.title
                    )
                } else {
                    val bundle = Bundle().apply {
                        putString("DATA_ID", recommendationItemModel.refId)
                        putBoolean("IS_SKIP_QUIZ_INTRO", false)
                    }
                    NavigationManager.navQuiz(requireContext(), bundle)
                }
            }

            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps repeated onStart calls from registering twice, since the subscription
        // lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        updateGreeting()
    }

    override fun onDestroy() {
        // The binding can outlive its view, so adapter cleanup runs on fragment destroy and only
        // when the binding was ever created.
        if (::binding.isInitialized) {
            binding.rvHomeCircles.setNullableAdapter(homeCirclesAdapter)
            binding.rvHomeClass.setNullableAdapter(homeClassAdapter)
            binding.rvFeelingRecommendations.setNullableAdapter(feelingRecommendationAdapter)
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDeletePost(data: EventCommonDeletePost) {
        // Removes a post deleted elsewhere in the app from the home list.
        homeCirclesAdapter.delete(data.postId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompletedQuiz(data: CompletedQuiz) {
        Timber.e("Quiz Completed: ${data.data}")
        // A finished quiz changes which boxes apply, so recommendations are fetched again.
        viewModel.getRecommendation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEventClassDetailsAttend(data: EventClassDetailsAttend) {
        // Keeps the attend state of class posts in step with registration made on the class
        // details screen.
        homeCirclesAdapter.toggleAttend(data.classId, data.isRegistered)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRingsInHome(data: ShowRingsInHome) {
        // Turning rings on triggers a fetch, and setupDravinixRing applies the visibility when the
        // data arrives. Turning them off hides the section right away.
        showRingsOnHome = data.show
        if (showRingsOnHome) {
            viewModel.getTodayRingsData()
        } else {
            initRingsVisibility()
        }
    }

    /**
     * Sticky delivery hands over the last count on registration, so a count posted before onStart
     * still reaches this fragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdatePedometerSteps(data: UpdatePedometerSteps) {
        stepsTaken = data.stepsTaken
        stepsNotSynced = stepsTaken
        Timber.d("StepsTaken: $stepsTaken")

        // Local steps are merged only for the phone provider, with a positive count and an
        // existing model. For example, an API base of 4000 and an event of 1500 draw 5500.
        if (primaryProvider == APHONE) {
            if (stepsTaken > 0) {
                dailyRingModel?.let {
                    it.steps = initialStepsFromApi + stepsTaken
                    setupDravinixRing(it, isStepsConnected = true)
                }
            }
        }
    }

    /**
     * A new offset replaces the local count. For the phone provider, a foreground refetch then
     * redraws the ring from fresh API data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateForegroundStepsOffset(data: UpdateForegroundStepsOffset) {
        stepsTaken = data.newOffset
        stepsNotSynced = stepsTaken
        if (primaryProvider == APHONE) {
            viewModel.getTodayRingsData(isForegroundSync = true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePrimaryToPhone(data: UpdatePrimaryToPhone) {
        // Saves the current unsynced count, or -1 if no pedometer event has arrived yet.
        lifecycleScope.launch {
            userManager.setStepsNotSynced(stepsNotSynced)
        }
    }

    /**
     * Forwards the returned extras to the zoom session, using screenLauncher again so its result
     * comes back here.
     */
    private fun navigateToZoom(data: Intent?) {
        data?.let {
            NavigationManager.navZoomSession(requireActivity(), data.extras, screenLauncher)
        }
    }

    /**
     * Forwards the returned extras, including CLASS_ID, to the class rating screen.
     */
    private fun navigateToRating(data: Intent?) {
        data?.let {
            NavigationManager.navClassRatingSession(requireActivity(), data.extras)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCirclesFollowing(data: EventUpdatePost) {
        // Replaces one post's data with the version sent by the update event.
        homeCirclesAdapter.updateData(data.data)
    }

    override fun onClickRecommendation(
        recommendationItemModel: RecommendationItemModel,
        position: Int
    ) {
        // Routing comes first. The click is then logged with a 1-based position and the view
        // model's box version.
        routingForRecommendationItem(recommendationItemModel)
        DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBox(
            false,
            recommendationItemModel.uniqueId,
            position + 1,
            viewModel.recommendedBoxVersion,
            recommendationItemModel.contentType
        )
    }

    override fun onClickRecAction(recommendationItemModel: RecommendationItemModel, position: Int) {
        // Differs from routing for two types: assessments skip the quiz intro and log nothing
        // extra, and classes play videoUrl when present instead of opening details.
        when (recommendationItemModel.recommendationItemType) {
            RecommendationItemType.ASSESSMENT -> {
                if (recommendationItemModel.isCompleted) {
                    NavigationManager.navQuizResult(
                        requireContext(),
                        recommendationItemModel.refId.orEmpty(),
                        recommendationItemModel.title
                    )
                } else {
                    val bundle = Bundle().apply {
                        putString("DATA_ID", recommendationItemModel.refId)
                        putBoolean("IS_SKIP_QUIZ_INTRO", true)
                    }
                    NavigationManager.navQuiz(requireContext(), bundle)
                }
            }
            RecommendationItemType.CLASS -> {
                recommendationItemModel.videoUrl?.let {
                    NavigationManager.navVideoPlayer(requireContext(), it)
                }
            }
            else -> {
                routingForRecommendationItem(recommendationItemModel)
            }
        }
        DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBoxButton(
            false,
            recommendationItemModel.uniqueId,
            position + 1,
            viewModel.recommendedBoxVersion,
            recommendationItemModel.contentType
        )
    }

    override fun onClickAnswer(recommendationItemModel: RecommendationItemModel, position: Int) {
        // Here position indexes answerValues rather than the strip. Out-of-range positions are
        // ignored, and the chosen value is sent as integer text.
        if (recommendationItemModel.answerValues.size > position) {
            val value = recommendationItemModel.answerValues[position].toInt()
            viewModel.addBoxAnswer(
                recommendationItemModel,
                recommendationItemModel.uniqueId,
                value.toString()
            )
            // Logs the strip's current size where the other handlers log the box position.
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBox(
                false,
                recommendationItemModel.uniqueId,
                recommendationsAdapter.getData().size,
                viewModel.recommendedBoxVersion,
                recommendationItemModel.contentType
            )
        }
    }

    override fun onClickWellBeingScore(
        recommendationItemModel: RecommendationItemModel,
        position: Int
    ) {
        DraviNixTracking.getInstance(requireContext()).logEventHomeViewWellBeingScore()
        // Opens the result for the explainer's refId, or empty text when it is null, under a fixed
        // title string.
        NavigationManager.navQuizResult(
            requireContext(),
            recommendationItemModel.explainerTextData?.refId.orEmpty(),
            getString(ResourcesR.string.assessWHO6_title)
        )
    }

    /**
     * Opens booking at the provider list, flagged as coming from a recommendation, then logs the
     * button click.
     */
    override fun onFindCareTeam(recommendationItemModel: RecommendationItemModel, position: Int) {
        val bundle = Bundle()
        bundle.putSerializable(
            EXTRA_START_DESTINATION,
            StartDestination.EAPBooking.PROVIDER_LIST
        )
        bundle.putBoolean(EXTRA_FROM_RECOMMENDATION, true)
        NavigationManager.navEapBooking(requireContext(), bundle)

        DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBoxButton(
            false,
            recommendationItemModel.uniqueId,
            position + 1,
            viewModel.recommendedBoxVersion,
            recommendationItemModel.contentType
        )
    }

    override fun onBookTherapist(recommendationItemModel: RecommendationItemModel, position: Int) {
        // Saved so assessmentScreenLauncher can finish the booking after the quiz. When
        // skipAssessment is set, booking opens at once and no quiz runs.
        recommendedProviderItemModel = recommendationItemModel
        if (recommendationItemModel.newBookingOptions.skipAssessment) {
            navigateToCalendarBooking(recommendationItemModel)
        } else {
            val bundle = Bundle().apply {
                putString("DATA_ID", "EAP")
                putBoolean("IS_SKIP_QUIZ_INTRO", true)
            }
            NavigationManager.navQuiz(
                requireActivity(),
                bundle,
                assessmentScreenLauncher
            )
        }

        DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBoxButton(
            false,
            recommendationItemModel.uniqueId,
            position + 1,
            viewModel.recommendedBoxVersion,
            recommendationItemModel.contentType
        )
    }

    private fun navigateToCalendarBooking(itemModel: RecommendationItemModel) {
        // Without a therapist id nothing opens. With one, booking starts at the calendar with that
        // therapist preselected and the item's topic ids attached.
        itemModel.therapistId?.let {
            val bundle = Bundle()
            bundle.putSerializable(
                EXTRA_START_DESTINATION,
                StartDestination.EAPBooking.CALENDAR
            )
            bundle.putBoolean(EXTRA_FROM_RECOMMENDATION, true)
            bundle.putBoolean(EXTRA_SKIP_THERAPIST, true)
            bundle.putInt(EXTRA_THERAPIST_ID, it)
            bundle.putString(
                EXTRA_TOPIC_IDS,
                itemModel.newBookingOptions.selectedTopicIds
            )
            NavigationManager.navEapBooking(requireContext(), bundle)
        }
    }

    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        // Data-question posts and ordinary polls log different events before sharing the same vote
        // path.
        if (post.isDataQuestion) {
            DraviNixTracking.getInstance(requireContext()).logEventQuestionsAnswered(
                questionId = post.postId,
                questionVersion = 1
            )
        } else {
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickPollOption(post.postId)
        }

        // Missing poll options send optionId 0. The adapter is updated before the server answers,
        // and onSuccessVotedPoll later applies the server's version.
        viewModel.votePoll(
            postId = post.postId,
            optionId = post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0,
            userId = post.user.id
        )

        homeCirclesAdapter.updateDataPoll(post, selectedPollPosition)
    }

    /**
     * Each wrapper binds one tracking method to logPostTap, so all of them log with the same user
     * id and post id.
     */
    private suspend fun attendClassWork(data: CirclePostModel) =
        logPostTap(data, DraviNixTracking::logEventCirclesAttendPostClicked)

    private suspend fun deletePostWork(data: CirclePostModel) =
        logPostTap(data, DraviNixTracking::logEventCirclesDeletePostClicked)

    private suspend fun showMoreTextWork(data: CirclePostModel) =
        logPostTap(data, DraviNixTracking::logEventCirclesShowMoreClicked)

    private suspend fun showLessTextWork(data: CirclePostModel) =
        logPostTap(data, DraviNixTracking::logEventCirclesShowLessClicked)

    /** Logs a tap on [data] under the signed-in user's uid, once the user is known. */
    private suspend fun logPostTap(data: CirclePostModel, log: DraviNixTracking.(Int, Int) -> Unit) {
        // Waits for the first user emission, then calls the bound tracking method with the user's
        // uid and the post id.
        DraviNixTracking.getInstance(requireContext()).log(userManager.user.first().uid, data.postId)
    }

    private fun progressClickWork() {
        // Opens the profile screen. Called from the user button's click handler.
        NavigationManager.navMe(requireContext())
    }

    private suspend fun ringsClickWork(view: View) {
        // The unsynced step count is saved before the rings screen opens, and showRingsOnHome is
        // passed along with it.
        userManager.setStepsNotSynced(stepsNotSynced)
        NavigationManager.navRings(view.context, showRingsOnHome)
    }

    /**
     * Every report category is sent the same way, under the signed-in user's id; only the issue
     * code differs.
     */
    private fun reportListener(data: CirclePostModel) = object : ReportFragmentDialog.ReportListener {
        // All four categories send the same request, so only the issue code received from the
        // dialog tells them apart.
        override fun onSpam(issue: Int) = report(issue)
        override fun onSensitive(issue: Int) = report(issue)
        override fun onHarmful(issue: Int) = report(issue)
        override fun onSuicide(issue: Int) = report(issue)

        private fun report(issue: Int) {
            lifecycleScope.launch {
                // Reads the user's id inside the coroutine, so the report goes out only after the
                // user flow yields.
                viewModel.report(data.postId.toString(), userManager.user.first().userId, issue)
            }
        }
    }

    /**
     * Phone data collection follows the phone provider's connection state; sessions are verified
     * only when no primary provider is set.
     */
    private fun deviceSyncSuccess(): (Pair<List<DeviceSyncingProvider>, PrimaryProvider>) -> Unit = { result ->
        viewModel.viewModelScope.launch {
            // The phone connection state sets phone data collection. first with a predicate throws
            // NoSuchElementException when the list has no APHONE entry, and the exception then
            // surfaces in this coroutine rather than in checkDeviceSyncData's catch.
            userManager.setIsPhoneDataCollectionEnabled(result.first.first { it.providerCode == APHONE }.isConnected)
        }
        if (result.second.primaryProvider == null) verifySessions()
    }

    /**
     * The failure callback handed to getDeviceSyncedData by checkDeviceSyncData.
     */
    private val deviceSyncFailure: () -> Unit = DeviceSyncNoOp

    companion object {
        /**
         * Provider codes compared with providerCode values and with primaryProvider. Only APHONE
         * enables the merging of local steps.
         */
        private const val APHONE = "APHONE"
        private const val FITBIT = "FITBIT"
        /**
         * Bundle keys shared with the booking and pre-session screens, so the names must match
         * what those screens read.
         */
        private const val EXTRA_FROM_RECOMMENDATION = "from_recommendation"
        private const val EXTRA_SESSION = "session"
        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_SESSION_MODE = "session_mode"
        private const val EXTRA_SKIP_THERAPIST = "skip_therapist"
        private const val EXTRA_START_DESTINATION = "start_destination"
        private const val EXTRA_THERAPIST_ID = "therapist_id"
        private const val EXTRA_TOPIC_IDS = "topic_ids"
    }
}

/** The recommendation boxes page sideways, one box at a time. */
private fun Context.recommendationLayoutManager() =
    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
