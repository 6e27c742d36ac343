/*
 * Shows one day's summary from a DailyRingModel passed in the arguments: a two-ring chart of mind
 * minutes and steps against their goals, a mood picker with recommendations on the current day,
 * and the first two recent activities and own posts for that date. onViewCreated reads the user
 * settings, wires the views and asks RingsHistoryViewModel for activity history and posts. Every
 * result comes back as a RingsHistoryViewState through onViewStateChange, which swaps loader,
 * empty and content containers. Taps on recommendations, activities and posts become view-model
 * calls or navigation, and sessions open through NavigationManager.navPreSession once the view
 * model reports one created. On the current day, pedometer events from EventBus feed the step ring
 * through updateRings.
 */
package com.dravinix.rings.presentation.history

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.resources.R as ResourcesR
import com.google.android.material.card.MaterialCardView
import com.dravinix.circles.presentation.circle.CirclePostViewModel
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.post_detail.PostDetailActivity
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.common.bindings.setItemDecorationSpacing
import com.dravinix.common.enum_.BreatheType
import com.dravinix.common.extensions.isTrue
import com.dravinix.common.extensions.verifyBatteryOptimization
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.ring.RingChart
import com.dravinix.common.ring.models.RingChartData
import com.dravinix.data.events.UpdatePedometerSteps
import com.dravinix.domain.models.BreatheSession
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.RecommendationItemType
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.models.rings.RecentActivityDataModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getEnableCommunity
import com.dravinix.foundation.manager.getRemoveRings
import com.dravinix.foundation.manager.getStepsNotSynced
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.post.presentation.report.ReportFragmentDialog
import com.dravinix.rings.R
import com.dravinix.rings.databinding.FragmentRingsHistoryBinding
import com.dravinix.rings.presentation.adapter.ActivityHistoryRecommendationAdapter
import com.dravinix.rings.presentation.adapter.HistoryItemRecommendationAdapter
import com.dravinix.rings.presentation.holder.ActivityHistoryItemHolder
import com.dravinix.rings.presentation.listener.RingHistoryUpdateListener
import com.dravinix.tracking.DraviNixTracking
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignBottom
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * AndroidEntryPoint lets Hilt inject userManager before onViewCreated reads it. The class is the
 * listener for both recommendation adapters and for poll actions of MainPostAdapter, and keeps all
 * screen state in the fields below, so the view setup, the state handler and the EventBus callback
 * share the same counters and ring model.
 */
@AndroidEntryPoint
class RingsHistoryFragment(listener: RingHistoryUpdateListener? = null) : Hilt_RingsHistoryFragment(),
    HistoryItemRecommendationAdapter.HistoryItemRecommendationAdapterListener,
    ActivityHistoryRecommendationAdapter.ActivityHistoryItemRecommendationAdapterListener,
    PostPollActionListener {

    /**
     * Registered as a field initializer so it exists before the fragment is created, which
     * registerForActivityResult requires. It receives the result of PostDetailActivity, launched
     * from onClickedContent, and refreshes that one post in the list with the like and comment
     * counts the detail screen reports.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Missing extras read as 0 or false, and a null result intent leaves each value
                // null; the fallbacks on the adapter call turn those into 0 and false too.
                val postId = data?.getIntExtra("post_id", 0)
                val commentCount = data?.getIntExtra("count_comment", 0)
                val likeCount = data?.getIntExtra("count_like", 0)
                val isLike = data?.getBooleanExtra("is_like", false)
                // For example, a post liked on the detail screen returns post_id 42, is_like true
                // and its new counts, and only the row for post 42 is reloaded; with no intent the
                // id is 0.
                adapter.toggleReloadData(postId ?: 0, isLike ?: false, likeCount ?: 0, commentCount ?: 0)
            }
        }

    @Inject
    lateinit var userManager: UserManager
    /**
     * Fixed when the fragment is built; LocalDate.toString gives the yyyy-MM-dd form, which is
     * what the ringModel.date comparisons below match against.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Source of all three state streams observed in onViewStateChange and of the session, history
     * and favourite calls.
     */
    private val viewModel: RingsHistoryViewModel by viewModels()
    /**
     * Used for like, unlike, delete, translate and poll votes on the posts shown in the post list.
     */
    internal val postViewModel: CirclePostViewModel by viewModels()
    private lateinit var binding: FragmentRingsHistoryBinding
    /**
     * Created in onViewCreated; onResume, onDestroy, the result launcher and the post listener all
     * use it, so none of them may run before onViewCreated.
     */
    lateinit var adapter: MainPostAdapter
    /**
     * Set only through the constructor, never from the arguments, so a fragment re-created with
     * its default constructor holds null and every updateListener call does nothing.
     */
    private var updateListener: RingHistoryUpdateListener? = listener
    /**
     * Assigned the same object as ringModel, so step changes made through either one are seen by
     * both.
     */
    private var dailyRingModel: DailyRingModel? = null
    private var ringModel: DailyRingModel? = null
    private lateinit var activityAdapter: ActivityHistoryRecommendationAdapter
    private lateinit var historyAdapter: HistoryItemRecommendationAdapter
    var onEditGoalClick: (() -> Unit)? = null
    var onRingsInfoClick: (() -> Unit)? = null
    /**
     * Read from the arguments; decides whether the walk ring is enabled and whether the connect
     * button or the device icon is shown.
     */
    private var isStepsEnabled = false
    /**
     * Compared with APHONE to tell whether steps come from the phone pedometer, which is the only
     * case where unsynced and foreground steps are added on top.
     */
    private var primaryProvider: String = ""

    private var showRingsInHome = false
    var onShowInHomeSwitch: ((Boolean) -> Unit)? = null
    /**
     * Filled only on the current day; index i here, in feelingCardBinding and in
     * feelingButtonColors all refer to the same mood, from happy at 0 to upset at 4.
     */
    private var feelingImageViewBinding: ArrayList<ImageView>? = null
    private var feelingCardBinding: ArrayList<MaterialCardView>? = null
    /**
     * Tint for the selected mood card, picked by the same index as the image that was tapped.
     */
    private val feelingButtonColors =
        arrayListOf(
            R.color.color_feeling_1,
            R.color.color_feeling_2,
            R.color.color_feeling_3,
            R.color.color_feeling_4,
            R.color.color_feeling_5
        )
    /**
     * Steps counted but not yet synced, read from the user settings; -1 means none are added.
     * Pedometer events overwrite it and a RingsDataSuccess state resets it to 0.
     */
    private var stepsNotSynced = 0
    /**
     * When true the ring chart, goal editing and the pedometer handling are all skipped.
     */
    private var isRemoveRings = false
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private var showPosts: Boolean = true
    /**
     * Step count before any foreground pedometer steps; pedometer updates show initialSteps plus
     * the latest stepsTaken.
     */
    private var initialSteps = 0
    /**
     * Set in onViewCreated, which runs before onStart, so the EventBus registration sees the
     * correct value.
     */
    private var isToday = false
    private var stepsTakenOnForeGround = 0

    /**
     * Only the current day listens for pedometer events; the isRegistered check keeps a second
     * onStart from registering twice, and onDestroy removes it.
     */
    override fun onStart() {
        super.onStart()
        if (isToday && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Clears animation and focus from every ring view and empties the chart before the view goes
     * away.
     */
    override fun onDestroyView() {
        binding.ringChart.ringViews.map {
            it?.let {
                it.clearAnimation()
                it.clearFocus()
            }
        }
        binding.ringChart.destroyDrawingCache()
        binding.ringChart.removeAllViewsInLayout()
        binding.ringChart.removeAllViews()
        view?.removeCallbacks(onEditGoalClick?.let { click -> Runnable { click() } })
        view?.removeCallbacks(onRingsInfoClick?.let { click -> Runnable { click() } })
        super.onDestroyView()
    }

    /**
     * The adapters are lateinit and set in onViewCreated, so this must follow a view creation;
     * dropping the callbacks and listener stops further calls into the host.
     */
    override fun onDestroy() {
        if (isToday && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        adapter.clearPostAll()
        activityAdapter.clearAll()
        historyAdapter.clearAll()
        onEditGoalClick = null
        onRingsInfoClick = null
        updateListener = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is kept, so a re-created view returns the same root and views as
        // before.
        if (!::binding.isInitialized) {
            binding = FragmentRingsHistoryBinding.inflate(inflater, container, false)
        }

        // Each argument is read only when its key is present; otherwise the field keeps its
        // default (false, false and an empty provider).
        if (arguments != null && arguments?.containsKey(PARAM_SHOW_RINGS_IN_HOME) == true) {
            val value = arguments?.getBoolean(PARAM_SHOW_RINGS_IN_HOME)
            showRingsInHome = value ?: false
        }

        if (arguments != null && arguments?.containsKey(PARAM_IS_STEPS_CONNECTED) == true) {
            val value = arguments?.getBoolean(PARAM_IS_STEPS_CONNECTED)
            isStepsEnabled = value ?: false
        }

        if (arguments != null && arguments?.containsKey(PARAM_PRIMARY_PROVIDER) == true) {
            primaryProvider = arguments?.getString(PARAM_PRIMARY_PROVIDER) ?: ""
        }
        // The same preferences file backs the one-time battery optimization flag; editor writes
        // into it in verifyBatteryOptimization.
        sharedPreference = requireActivity().getSharedPreferences(
            LocalMediaDataKey.localData, Context.MODE_PRIVATE
        )
        editor = sharedPreference.edit()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Blocks until each settings flow emits its first value, so every branch below already
        // sees the stored unsynced steps, the community setting and the remove-rings setting.
        runBlocking {
            stepsNotSynced = userManager.getStepsNotSynced().first()
            showPosts = userManager.getEnableCommunity().first()
            isRemoveRings = userManager.getRemoveRings().first()
        }

        // Must follow the settings read, since it shows or hides the ring section by
        // isRemoveRings.
        toggleDeviceSyncing()

        // Today's date as text; isToday is true only when ringModel.date has exactly this text.
        val todayDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).format(Date())

        // All three view-model streams feed the one handler, which tells the results apart by
        // their state type.
        observe(viewModel.activityHistoryState, ::onViewStateChange)
        observe(viewModel.recommendationState, ::onViewStateChange)

        observe(viewModel.state, ::onViewStateChange)

        // The day to show; a missing argument leaves ringModel null, which skips the loads and the
        // ring drawing below.
        ringModel = arguments?.getParcelable(PARAM_RING_MODEL)
        dailyRingModel = ringModel
        this.isToday = todayDate == ringModel?.date

        // Each button forwards to the host listener; show all posts sends the shown date.
        binding.goToCirclesButton.onSingleClick {
            updateListener?.onNavToCircles()
        }
        binding.showAllPostsButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsActivityShowAllPosts()
            ringModel?.date?.let { updateListener?.onShowAllPosts(it) }
        }
        binding.connectButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsActivityTrackStep()
        }
        sharedPreference = requireActivity().getSharedPreferences(
            LocalMediaDataKey.localData, Context.MODE_PRIVATE
        )

        // The fragment passes itself as listener, and postListener is a property initialized at
        // construction, so it is ready by the time this runs.
        activityAdapter = ActivityHistoryRecommendationAdapter(this)
        historyAdapter = HistoryItemRecommendationAdapter(this)
        adapter = MainPostAdapter(postListener, this)
        binding.activityHistoryItemsRecyclerView.adapter = activityAdapter
        binding.activityHistoryItemsRecyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        binding.postHistoryItemsRecyclerView.adapter = adapter
        binding.postHistoryItemsRecyclerView.setItemDecorationSpacing(25f)
        binding.postHistoryItemsRecyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        // Activity history is always requested for a non-empty date; posts only when the community
        // setting is on, otherwise the whole posts section is hidden.
        if (ringModel?.date != null && !ringModel?.date.isNullOrEmpty()) {
            viewModel.getActivityHistory(date = ringModel?.date ?: "")
            if (showPosts) {
                // Both arguments are the same date, so posts are asked for this single day.
                val dateEnd = ringModel?.date.toString()
                viewModel.getMyPostData(dateEnd, ringModel?.date.toString())
            }else{
                binding.postsContainer.hide()
            }


        }
        // The mood picker and its recommendation list exist only on the current day; on any other
        // day both the list and its progress bar stay hidden.
        if (ringModel?.date == today.toString()) {
            binding.moodItemsRecyclerView.adapter = historyAdapter
            binding.moodItemsRecyclerView.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            feelingImageViewBinding =
                arrayListOf(
                    binding.feelingHappyImageView,
                    binding.feelingOkayImageView,
                    binding.feelingMehImageView,
                    binding.feelingSadImageView,
                    binding.feelingUpsetImageView
                )
            feelingCardBinding =
                arrayListOf(
                    binding.feelingHappyCard,
                    binding.feelingOkayCard,
                    binding.feelingMehCard,
                    binding.feelingSadCard,
                    binding.feelingUpsetCard
                )
            // Each mood image gets a listener that clears all card tints, tints its own card with
            // the matching colour and asks for recommendations for that mood.
            feelingImageViewBinding?.forEachIndexed { index, imageView ->
                imageView.setOnClickListener {
                    deselectedButtons()
                    feelingCardBinding?.get(index)
                        ?.setBackgroundTintList(
                            ColorStateList(
                                arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
                                intArrayOf(resources.getColor(feelingButtonColors[index]))
                            )
                        )

                    // Moods are sent as 1 to 5 in list order: tapping happy at index 0 sends 1,
                    // upset at index 4 sends 5.
                    DraviNixTracking.getInstance(requireContext()).logEventRingsActivityMood(index + 1)
                    viewModel.getMoodRecommendations(index + 1)
                }
            }
        } else {
            binding.moodItemsRecyclerView.hide()
            binding.moodResultProgressBar.hide()
        }

        // Shows progress as "15/" next to "30 focus mins" for 15 of 30 minutes.
        binding.mindResultTextView.text = "${ringModel?.mind}/"
        binding.mindTotalTextView.text =
            "${ringModel?.mindGoal} ${getString(ResourcesR.string.focus_mins)}"

        binding.stepsResultTextView.text = "${ringModel?.steps}/"
        // The goal gets thousands separators, so 10000 shows as "10,000" in an English locale.
        binding.stepsTotalTextView.text = "%,d".format(ringModel?.stepsGoal ?: 0)

        // The whole ring section is only built when rings are not removed; with isRemoveRings
        // toggleDeviceSyncing has already hidden it.
        if (!isRemoveRings) {
            binding.editGoalTextView.onSingleClick {
                updateListener?.onEditGoal()
                onEditGoalClick?.invoke()
            }
            binding.showRingsToolTipImageView.onSingleClick {
                showHomeRingsToolTip()
            }
            // The loader stays up while the chart is filled and is swapped for the data container
            // at the end of this block.
            binding.ringsDataLoaderContainer.show()
            binding.ringsDataContainer.hide()

            binding.ringsInfoToolTipImageView.onSingleClick {
                onRingsInfoClick?.invoke()
            }
            binding.apply {
                ringModel?.let {
                    // Kept before any unsynced steps are added, so later pedometer updates restart
                    // from the stored count.
                    initialSteps = it.steps ?: 0
                    // Only on the current day with the phone as provider; 3000 stored steps and
                    // 500 unsynced become 3500 shown.
                    if (isToday && stepsNotSynced != -1 && primaryProvider == APHONE) {
                        it.steps = it.steps?.plus(stepsNotSynced)
                    }
                    // Ratio of mind minutes to goal, with 0.01 when the goal or the minutes are 0;
                    // 15 of 30 gives 0.5.
                    val moodProgress =
                        if (it.mindGoal == 0) 0.01f else if (it.mind == 0) 0.01f else (it.mind?.toDouble()
                            ?.div((it.mindGoal ?: 0))?.toFloat() ?: 0f)
                    // Same ratio for steps, 4000 of 8000 giving 0.5; with a 0 goal or 0 steps it
                    // is 0.01 when steps are enabled and 0 otherwise.
                    val stepsProgress = if (it.stepsGoal == 0) { if (isStepsEnabled) 0.01f else 0f } else if (it.steps == 0) { if (isStepsEnabled) 0.01f else 0f } else (it.steps?.toDouble()
                        ?.div((it.stepsGoal ?: 0))?.toFloat() ?: 0f)
                    // Two concentric rings: the mental one is always enabled, the walk one only
                    // when steps are connected.
                    ringChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                    val data =
                        arrayListOf(
                            RingChartData(
                                moodProgress,
                                ringChart.resources.getColor(R.color.color_mental_ring),
                                "mental",
                                true
                            ),
                            RingChartData(
                                stepsProgress,
                                ringChart.resources.getColor(R.color.color_walk_ring),
                                "walk",
                                isStepsEnabled
                            )
                        )

                    ringChart.setData(data)
                }

                // show syncing state
                if (isStepsEnabled) {
                    //checking if the steps are synced from watch or phone
                    if (primaryProvider == APHONE) {
                        // The phone icon stands for the phone pedometer; any other provider shows
                        // the watch icon.
                        binding.connectedDeviceImageView.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_phone)
                        )
                    } else {
                        binding.connectedDeviceImageView.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_watch)
                        )
                    }
                    binding.connectButton.hide()
                    binding.connectedDeviceImageView.show()
                    binding.stepsHeaderTextView.setTextColor(resources.getColor(R.color.color_walk_ring))
                    binding.stepsImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_enabled_walk))
                    binding.showRingSwitchView.setOnCheckedChangeListener { _, isChecked ->
                        if ((binding.showRingSwitchView.isChecked && !isChecked) ||
                            (!binding.showRingSwitchView.isChecked && isChecked)
                        ) {
                            onShowInHomeSwitch?.invoke(isChecked)
                        }
                    }
                    // The switch starts from the argument value and can be used only while steps
                    // are connected; otherwise it is disabled and dimmed to 0.4.
                    binding.showRingSwitchView.isChecked = showRingsInHome
                    binding.showRingSwitchView.isEnabled = true
                    binding.showRingSwitchView.alpha = 1.0F
                } else {
                    // Without steps, the connect button is shown and the step texts, icon and
                    // header switch to disabled colours.
                    binding.connectButton.show()
                    binding.connectedDeviceImageView.hide()
                    binding.stepsResultTextView.setTextColor(resources.getColor(R.color.color_text_disabled))
                    binding.stepsTotalTextView.setTextColor(resources.getColor(R.color.color_text_disabled))
                    binding.stepsImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_disabled_walk))
                    binding.stepsHeaderTextView.setTextColor(resources.getColor(R.color.color_walk_ring_disabled))
                    binding.showRingSwitchView.isEnabled = false
                    binding.showRingSwitchView.alpha = 0.4F

                }

                // Runs FitbitDeviceSyncLambda for this fragment inside the fragment's lifecycle
                // scope.
                binding.connectButton.onSingleClick {
                    lifecycleScope.launch {
                        FitbitDeviceSyncLambda(this@RingsHistoryFragment)()
                    }
                }


                // Set last, so this is the listener in effect: every checked change of the switch
                // is forwarded to onShowInHomeSwitch.
                binding.showRingSwitchView.setOnCheckedChangeListener { switchView, isChecked ->
                    onShowInHomeSwitch?.invoke(isChecked)
                }
            }
            binding.ringsDataLoaderContainer.hide()
            binding.ringsDataContainer.show()
        }

        // Sends the shown date to the host; a null date becomes the text "null" through toString.
        binding.showAllButtonContainer.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsActivityShowAllActivity()
            updateListener?.onShowAllActivities(ringModel?.date.toString())
        }

        binding.showAllPostsButtonContainer.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsActivityShowAllPosts()
            updateListener?.onShowAllPosts(ringModel?.date.toString())
        }

    }

    /**
     * Resets every mood card to a white tint; feelingImageViewBinding is only filled on the
     * current day, which is also the only time its click listeners call this.
     */
    private fun deselectedButtons() {
        feelingImageViewBinding!!.forEachIndexed { index, imageView ->
            feelingCardBinding?.get(index)?.backgroundTintList =
                ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
                    intArrayOf(Color.WHITE)
                )
        }
    }

    /**
     * Handles states from all three observed streams: each one toggles loader, empty and content
     * views, fills an adapter, starts a session, or updates the rings.
     */
    internal fun onViewStateChange(viewState: RingsHistoryViewState) {
        when (viewState) {

            is RingsHistoryViewState.MoodRecommendationsLoading -> {
                binding.moodResultProgressBar.visibility = View.VISIBLE
                binding.moodItemsRecyclerView.visibility = View.GONE
            }

            is RingsHistoryViewState.MoodRecommendationsLoaded -> {
                binding.moodResultProgressBar.visibility = View.GONE
                binding.moodItemsRecyclerView.visibility = View.VISIBLE
                // Only the first two recommendations are shown.
                historyAdapter.setData(viewState.recommendationItems.take(2))
            }

            is RingsHistoryViewState.MoodRecommendationsFailure -> {
                // On failure the progress bar hides and the list stays hidden as set by the
                // loading state.
                binding.moodResultProgressBar.visibility = View.GONE
            }

            is RingsHistoryViewState.CreateBreatheSessionLoading -> {
            }

            is RingsHistoryViewState.CreateBreatheHistorySessionSuccess -> {
                // Session creations come back here and only then open the pre-session screen, so a
                // tap on a breathe item waits for the view model.
                showBreatheHistorySession(
                    viewState.breatheWorkSessionId,
                    viewState.selectedDurationInSec,
                    viewState.breatheType
                )
            }

            is RingsHistoryViewState.CreateBreatheSessionSuccess -> {
                showBreatheSession(
                    viewState.breatheWorkSessionId,
                    viewState.selectedDurationInSec,
                    viewState.breatheType
                )
            }

            is RingsHistoryViewState.CreateAudioSessionLoading -> {
            }

            is RingsHistoryViewState.CreateAudioSessionSuccess -> {
                // This is the private member below, not the Context extension of the same name, so
                // the battery check runs at most once before navigating.
                verifyBatteryOptimization(viewState.createdSessionId, viewState.track)
            }

            is RingsHistoryViewState.CreateAudioSessionFailure -> {
                Toast.makeText(
                    requireContext(),
                    getString(ResourcesR.string.error_uhOh),
                    Toast.LENGTH_LONG
                )
                    .show()
            }

            is RingsHistoryViewState.ActivityHistoryLoaded -> {
                // Collects the first two activities across all groups in order: groups [a] and [b,
                // c] give [a, b]; the outer loop stops once two are held.
                val data = ArrayList<RecentActivityDataModel>()
                val mutableList = viewState.recentActivities
                //getting any two activity history
                for (item in mutableList) {
                    if (data.size == 2) {
                        break
                    }
                    for (itemData in item.activityHistory) {
                        if (data.size < 2) {
                            data.add(itemData)
                        }
                    }
                }
                loadActivityHistory(data)
            }

            is RingsHistoryViewState.MyPostsData -> {
                loadPostHistory(viewState.data)
            }

            is RingsHistoryViewState.MyPostsDataLoading -> {
                // While posts load, the empty and content containers give way to the loader.
                binding.postHistoryEmptyContainer.hide()
                binding.postHistoryContainer.hide()
                binding.postHistoryLoaderContainer.show()
            }

            is RingsHistoryViewState.ActivityHistoryLoading -> {

                // While history loads, the mood list, both empty states and the items container
                // are hidden behind the loader.
                binding.moodItemsRecyclerView.hide()
                binding.activityHistoryEmptyContainer.hide()
                binding.activityHistoryItemsContainer.hide()
                binding.emptyActivityTodayEmptyContainer.hide()
                binding.activityHistoryLoaderContainer.show()
            }

            is RingsHistoryViewState.OnSuccessVotedPoll -> {
                // A voted poll state replaces that post in the list.
                adapter.updateData(viewState.postDetail)
            }
            is RingsHistoryViewState.RingsDataSuccess -> {
                // The fetched step count replaces the shown one, and since it now includes
                // everything counted, the base becomes that count and both offsets return to 0;
                // later pedometer events add to it again.
                if (!isRemoveRings) {
                    dailyRingModel?.let {
                        it.steps = viewState.data.steps
                        updateRings(it)
                    }
                    initialSteps = viewState.data.steps ?: 0
                    stepsNotSynced = 0
                    stepsTakenOnForeGround = 0
                }
            }
            else -> {}
        }
    }

    /**
     * Exposes the ring data container so the host can highlight it.
     */
    val highlightContainer: View
        get() {
            return binding.ringsDataContainer
        }

    /**
     * Shows the rings tooltip layout below the ring data container with an opaque overlay.
     */
    fun loadFirstTutorial() {
        val builder = SimpleTooltip.Builder(requireContext())
        builder.contentView(R.layout.rings_data_tooltip)
        builder.anchorView(binding.ringsDataContainer)
        builder.gravity(Gravity.BOTTOM)
        builder.transparentOverlay(false)
        builder.highlightShape(1)
        builder.arrowColor(resources.getColor(R.color.white))
        builder.onDismissListener { }
        builder.build().show()
    }

    /**
     * Shows a balloon under the tooltip icon that explains showing rings on home; tied to the view
     * lifecycle so it goes away with the view.
     */
    private fun showHomeRingsToolTip() {
        val balloon: Balloon =
            Balloon.Builder(requireContext())
                .setWidthRatio(0.95F)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(getString(ResourcesR.string.rings_showRingsTooltip))
                .setTextTypeface(
                    Typeface.create(
                        ResourcesCompat.getFont(
                            requireContext(), R.font.poppins_medium
                        ),
                        Typeface.NORMAL
                    )
                )
                .setTextColorResource(R.color.white)
                .setTextSize(15f)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.6F)
                .setPadding(15)
                .setMarginTop(10)
                .setMarginLeft(20)
                .setMarginRight(20)
                .setCornerRadius(10f)
                .setBackgroundColorResource(R.color.dravinix_primary_purple)
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setLifecycleOwner(viewLifecycleOwner)
                .build()
        binding.showRingsToolTipImageView.showAlignBottom(balloon)
    }

    /**
     * With activities, shows at most two in the list and the show-all button; with none, shows the
     * empty state, and on the current day also the today empty view plus the mood list, on other
     * days the past empty view.
     */
    private fun loadActivityHistory(recentActivities: List<RecentActivityDataModel>) {
        binding.activityHistoryLoaderContainer.hide()
        binding.activityHistoryItemsContainer.show()
        if (recentActivities.isNotEmpty()) {
            binding.moodItemsRecyclerView.hide()
            binding.activityHistoryEmptyContainer.hide()
            binding.activityHistoryItemsRecyclerView.show()
            binding.showAllButtonContainer.show()
            activityAdapter.setData(recentActivities.take(2))
        } else {
            binding.activityHistoryEmptyContainer.show()
            binding.showAllButtonContainer.hide()
            if (ringModel?.date == today.toString()) {
                binding.activityHistoryItemsRecyclerView.hide()
                binding.emptyActivityPastEmptyContainer.hide()
                binding.emptyActivityTodayEmptyContainer.show()
                binding.moodItemsRecyclerView.show()
            } else {
                binding.activityHistoryItemsRecyclerView.hide()
                binding.moodItemsRecyclerView.hide()
                binding.emptyActivityPastEmptyContainer.show()
                binding.emptyActivityTodayEmptyContainer.hide()
            }
        }
    }

    /**
     * With posts, shows the first two and the show-all button; with none, hides both and shows the
     * today empty view on the current day or the past one on other days.
     */
    private fun loadPostHistory(posts: List<CirclePostModel>) {
        binding.postHistoryLoaderContainer.hide()
        binding.postHistoryContainer.show()
        if (posts.isNotEmpty()) {
            binding.postHistoryEmptyContainer.hide()
            binding.postHistoryItemsRecyclerView.show()
            binding.showAllPostsButtonContainer.show()
            adapter.setData(posts.take(2))
        } else {
            binding.showAllPostsButtonContainer.hide()
            binding.postHistoryItemsRecyclerView.hide()
            if (ringModel?.date == today.toString()) {
                binding.showAllPostsButtonContainer.hide()
                binding.postHistoryEmptyContainer.show()
            } else {
                binding.emptyPostPastEmptyContainer.show()
                binding.postHistoryEmptyContainer.hide()
            }
        }
    }

    /**
     * Opens the pre-session screen for a breathe session with mode 1, the session id and a
     * BreatheSession built from the type id and duration.
     */
    private fun showBreatheSession(
        sessionId: Int,
        selectedDurationInSec: Int,
        breatheType: BreatheType
    ) {
        viewModel.viewModelScope.launch {
            val params = Bundle().apply {
                putInt(EXTRA_SESSION_MODE, 1)
                putInt(EXTRA_SESSION_ID, sessionId)
                putBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)
                putParcelable(EXTRA_SESSION, BreatheSession(sessionId, breatheType.typeId, selectedDurationInSec))
            }
            NavigationManager.navPreSession(requireContext(), params)
        }
    }

    /**
     * Same as showBreatheSession, but the breathe type comes from an activity history item.
     */
    private fun showBreatheHistorySession(
        sessionId: Int,
        selectedDurationInSec: Int,
        breatheType: ActivityHistoryItemHolder.BreatheHistory
    ) {
        viewModel.viewModelScope.launch {
            val params = Bundle().apply {
                putInt(EXTRA_SESSION_MODE, 1)
                putInt(EXTRA_SESSION_ID, sessionId)
                putBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)
                putParcelable(EXTRA_SESSION, BreatheSession(sessionId, breatheType.type, selectedDurationInSec))
            }
            NavigationManager.navPreSession(requireContext(), params)
        }
    }
    /**
     * Tap on a mood recommendation; the overload taking a RecentActivityDataModel handles taps on
     * activity history items.
     */
    override fun onClickFeelingRecommendation(recommendationItemModel: RecommendationItemModel) {
        routingForRecommendationItem(recommendationItemModel)
    }

    /**
     * Repeats an activity from history: audio and media start an audio session, classes open their
     * detail, and breathe items create a breathe session; other types do nothing.
     */
    override fun onClickFeelingRecommendation(item: RecentActivityDataModel) {
        when (item.recommendationItemType) {

            RecommendationItemType.AUDIO, RecommendationItemType.MEDIA -> {
                // Both id and mediaId come from the item's mediaId, and uniqueId reuses belongsTo;
                // missing fields become empty text or 0.
                val track = TrackModel(
                    title = item.title ?: "",
                    streamUrl = item.streamUrl ?: "",
                    streamUrlCdn = item.streamUrlCdn ?: "",
                    id = item.mediaId ?: 0,
                    urlCdn = item.urlCdn ?: "",
                    duration = item.duration ?: 0,
                    mediaId = item.mediaId ?: 0,
                    belongsTo = item.belongsTo ?: "",
                    uniqueId = item.belongsTo ?: ""
                )

                DraviNixTracking.getInstance(requireContext()).logEventStartAudioSession(
                    track.mediaId, track.belongsTo, item.activityId.toString()
                )
                viewModel.createAudioSession(track)
            }

            RecommendationItemType.CLASS, RecommendationItemType.CLASS_V2 -> {
                // Nothing happens when the activity has no class id.
                item.classId?.let { NavigationManager.navClassDetail(requireContext(), it) }
            }
            RecommendationItemType.BREATHE, RecommendationItemType.BREATHE_HISTORY -> {
                val breatheType =
                    ActivityHistoryItemHolder.BreatheHistory.getHistoryBreatheType(item.activitySubType ?: "")
                // The history's duration is in seconds and is passed as it is; 60 is used when it
                // is missing.
                viewModel.createBreatheHistorySession(breatheType, item.duration ?: 60)
            }

            else -> {}
        }
    }

    /**
     * A null media id is ignored.
     */
    override fun onFavouriteMedia(mediaId: Int?, isFavorite: Boolean) {
        mediaId?.let { viewModel.updateFavouriteTrack(it, isFavorite) }
    }

    /**
     * Routes a mood recommendation by type: audio and media start an audio session, an assessment
     * opens its result or the quiz, a class opens its detail, and a breathe item creates a
     * session; other types do nothing.
     */
    private fun routingForRecommendationItem(recommendationItemModel: RecommendationItemModel) {
        when (recommendationItemModel.recommendationItemType) {
            RecommendationItemType.AUDIO, RecommendationItemType.MEDIA -> {
                // The recommendation id fills both id and mediaId; belongsTo is not set here.
                val track = TrackModel(
                    title = recommendationItemModel.title ?: "",
                    streamUrl = recommendationItemModel.streamUrl ?: "",
                    streamUrlCdn = recommendationItemModel.streamUrlCdn ?: "",
                    id = recommendationItemModel.id ?: 0,
                    urlCdn = recommendationItemModel.urlCdn ?: "",
                    duration = recommendationItemModel.duration ?: 0,
                    mediaId = recommendationItemModel.id ?: 0,
                    uniqueId = recommendationItemModel.uniqueId
                )

                DraviNixTracking.getInstance(requireContext()).logEventStartAudioSession(
                    track.mediaId, track.belongsTo, recommendationItemModel.uniqueId
                )
                viewModel.createAudioSession(track)
            }

            RecommendationItemType.ASSESSMENT -> {
                // A completed assessment opens its result screen; an open one starts the quiz with
                // the intro shown.
                if (recommendationItemModel.isCompleted) {
                    DraviNixTracking.getInstance(
                        requireContext()
                    ).logEventHomeViewWellBeingScore()
                    NavigationManager.navQuizResult(
                        requireContext(),
                        recommendationItemModel.refId ?: "",
                        recommendationItemModel.title
                    )
                } else {
                    NavigationManager.navQuiz(
                        requireContext(),
                        Bundle().apply {
                            putString("DATA_ID", recommendationItemModel.refId)
                            putBoolean("IS_SKIP_QUIZ_INTRO", false)
                        }
                    )
                }
            }

            RecommendationItemType.CLASS -> {
                NavigationManager.navClassDetail(requireContext(), recommendationItemModel.id!!)
            }

            RecommendationItemType.BREATHE -> {
                // The duration is in minutes, as on home, and is passed in seconds (the view model
                // divides it by 60 again), so 3 becomes 180. A missing one counts as one minute.
                val breatheType = BreatheType.getBreatheType(recommendationItemModel.title)
                viewModel.createBreatheSession(
                    breatheType,
                    (recommendationItemModel.duration ?: 1) * 60
                )
            }

            else -> {}
        }
    }

    /**
     * The first time, the flag is written and committed before the battery check, so the check
     * runs only once per install of these preferences; the navigation then waits for that check to
     * call back, and later calls navigate at once.
     */
    private fun verifyBatteryOptimization(audioSessionId: Int, track: TrackModel) {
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

    /**
     * Opens the pre-session screen for an audio session with mode 3, the session id and the track.
     */
    private fun navigateToPreSession(audioSessionId: Int, track: TrackModel) {
        viewModel.viewModelScope.launch {
            val params = Bundle().apply {
                putInt(EXTRA_SESSION_MODE, 3)
                putInt(EXTRA_SESSION_ID, audioSessionId)
                putParcelable(EXTRA_SESSION, track)
            }
            NavigationManager.navPreSession(requireContext(), params)
        }
    }

    companion object {
        private const val PARAM_RING_MODEL = "PARAM_RING_MODEL"
        private const val PARAM_SHOW_RINGS_IN_HOME = "PARAM_SHOW_RINGS_IN_HOME"
        /**
         * The key text differs from the constant name; newInstance and onCreateView both use the
         * constant, so they stay in step.
         */
        private const val PARAM_IS_STEPS_CONNECTED = "PARAM_STEPS_NOT_SYNCED"

        private const val EXTRA_SESSION_MODE = "session_mode"

        private const val EXTRA_SESSION_ID = "session_id"

        private const val EXTRA_SESSION = "session"

        private const val VALUE_DEFAULT_START = "20000101"

        private const val PARAM_PRIMARY_PROVIDER = "PARAM_PRIMARY_PROVIDER"

        private const val APHONE = "APHONE"


        /**
         * Puts the ring model, the home switch state, the steps flag and the provider into the
         * arguments; the listener goes to the constructor only.
         */
        @JvmStatic
        fun newInstance(
            ringModel: DailyRingModel,
            listener: RingHistoryUpdateListener,
            showRingsInHome: Boolean,
            isStepsConnected: Boolean,
            primaryProvider: String
        ): RingsHistoryFragment {
            val fragment = RingsHistoryFragment(listener)
            val args = Bundle()
            args.putParcelable(PARAM_RING_MODEL, ringModel)
            args.putBoolean(PARAM_SHOW_RINGS_IN_HOME, showRingsInHome)
            args.putBoolean(PARAM_IS_STEPS_CONNECTED, isStepsConnected)
            args.putString(PARAM_PRIMARY_PROVIDER, primaryProvider)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clears both lists and asks for the day's data again, so returning to the fragment shows
     * fresh history and posts; on first display this repeats the requests made in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        //Call Clear Adapter for delete old data
        adapter.clearPostAll()
        activityAdapter.clearAll()
        if (ringModel?.date != null && !ringModel?.date.isNullOrEmpty()) {
            viewModel.getActivityHistory(date = ringModel?.date ?: "")
            if (showPosts) {
                val dateEnd = ringModel?.date.toString()
                viewModel.getMyPostData(dateEnd, ringModel?.date.toString())
            }else{
                binding.postsContainer.hide()
            }
        }
    }

    /**
     * Handles taps on posts; most actions log tracking in the lifecycle scope and then call
     * postViewModel or navigate.
     */
    private val postListener = object : PostActionListener {
        override fun onClickedContent(data: CirclePostModel) {
            // Posts that have a class do not open the detail screen.
            if (data.hasClass()) {
                return
            }
            lifecycleScope.launch {
                RingsHistoryContentTracker(this@RingsHistoryFragment, data)()
            }
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("postId", data.postId)
            // Started through resultLauncher so the changed counts come back to the list.
            resultLauncher.launch(intent)

        }

        // Liking and unliking each log their own event before calling the matching view-model
        // method.
        override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
            if (isLiked) {
                lifecycleScope.launch {
                    RingsHistoryLikeTracker(this@RingsHistoryFragment, data)()
                }
                postViewModel.likePost(data.postId.toString())
            } else {
                lifecycleScope.launch {
                    PostUnlikeTracking(this@RingsHistoryFragment, data)()
                }
                postViewModel.unLikePost(data.postId.toString())
            }
        }

        // Only therapist profiles open; other profile taps do nothing.
        override fun onClickedProfile(data: CirclePostModel) {
            if(data.user.badgeInfo.isTherapist){
                ProviderProfileActivity.start(requireContext(), data.user)
            }
        }

        override fun onClickedOption(postId: Int) {

        }

        // Logs the report and opens the report dialog with a listener bound to this post.
        override fun onClickedReport(data: CirclePostModel) {
            lifecycleScope.launch {
                ReportCommentTracking(this@RingsHistoryFragment, data)()
            }
            ReportFragmentDialog.show(childFragmentManager, PostReportListener(this@RingsHistoryFragment, data))

        }

        // The event is logged when the dialog opens; the post is deleted only if Yes is chosen.
        override fun onClickedDelete(data: CirclePostModel) {
            lifecycleScope.launch {
                RingsHistoryDeleteTracker(this@RingsHistoryFragment, data)()
            }
            AlertDialog.Builder(requireContext())
                .setIcon(com.dravinix.circles.R.drawable.shared_ic_info)
                .setTitle(ResourcesR.string.circles_delete_post_title)
                .setMessage(ResourcesR.string.circles_delete_post_messages)
                .setPositiveButton(ResourcesR.string.button_yes) { dialog, which ->
                    postViewModel.deletePost(data.postId.toString())
                    dialog.dismiss()
                }
                .setNegativeButton(ResourcesR.string.button_no) { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        }

        override fun onClickedEdit(data: CirclePostModel) {
            NavigationManager.navPostEdit(
                requireContext(),
                data
            )
        }

        // Opens the class detail for the class in the post's details.
        override fun onClickedAttend(data: CirclePostModel) {
            lifecycleScope.launch {
                RingsHistoryAttendTracker(this@RingsHistoryFragment, data)()
            }
            NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
        }

        // Sends the link as plain text through the system chooser.
        override fun onClickedShare(postId: Int, link: String) {
            DraviNixTracking.getInstance(requireContext()).logEventCirclesClickSharePost(postId)
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, "Share Text")
            startActivity(shareIntent)
        }

        // Opens the circle the post belongs to, passing whether it is followed.
        override fun onClickedCircleName(data: CirclePostModel) {
            lifecycleScope.launch {
                RingsHistoryCircleNameTracker(this@RingsHistoryFragment, data)()
            }
            NavigationManager.navCircleDetails(
                requireContext(),
                data.circleId,
                data.circleName,
                data.imageUrl,
                isFollowing = data.isFollowed
            )
        }

        override fun onClickedImage(data: CirclePostModel, url: String) {

        }

        // The adapter toggles the translation and reports whether it was cached; only an uncached
        // one is fetched.
        override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
            val isCache = adapter.toggleTranslation(data.postId.toString())

            if (!isCache) {
                postViewModel.translatePost(data.postId.toString())
            }

            if (isShow) {
                lifecycleScope.launch {
                    ShowTranslationTracking(this@RingsHistoryFragment, data)()
                }
            } else {
                lifecycleScope.launch {
                    HideTranslationTracking(this@RingsHistoryFragment, data)()
                }
            }
        }

        override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
            if (isShowMore) {
                lifecycleScope.launch {
                    ShowMoreTracking(this@RingsHistoryFragment, data)()
                }
            } else {
                lifecycleScope.launch {
                    ShowLessTracking(this@RingsHistoryFragment, data)()
                }
            }
        }
    }

    /**
     * Question posts log an answer count of one, other polls log the option click; a missing
     * option list sends option id 0. The adapter is updated at once without waiting for the vote.
     */
    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        if (post.isDataQuestion) {
            DraviNixTracking.getInstance(requireContext())
                .logEventQuestionsAnswered(post.postId, 1) //Always one
        } else
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesClickPollOption(post.postId)
        postViewModel.votePoll(
            post.postId,
            post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0,
            post.user.id
        )
        adapter.updateDataPoll(post, selectedPollPosition)
    }

    /**
     * Registered only on the current day; all step handling is skipped when rings are removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePedometerSteps(data: UpdatePedometerSteps) {
        if (!isRemoveRings) {
            // Zero steps with a restart request fetch today's ring data again, which returns as
            // RingsDataSuccess.
            if (data.stepsTaken == 0 && data.shouldRestartOffset) {
                viewModel.getTodayRingsData()
            } else if (isToday && primaryProvider == APHONE && !data.shouldRestartOffset) {
                // viewModelScope runs on the immediate main dispatcher, so on the main thread this
                // block finishes before the sum below reads stepsTakenOnForeGround.
                viewModel.viewModelScope.launch {
                    stepsTakenOnForeGround = data.stepsTaken
                    stepsNotSynced = stepsTakenOnForeGround
                }
                // With 3000 initial steps and 700 counted in the foreground, the ring shows 3700.
                dailyRingModel?.let {
                    it.steps = initialSteps + stepsTakenOnForeGround
                    updateRings(it)
                }
            }
        }
    }

    /**
     * Redraws the rings for new counts; unlike the first draw, both rings are enabled and a 0 goal
     * or 0 steps always gives 0.01.
     */
    private fun updateRings(data: DailyRingModel) {
        binding.apply {
            val moodProgress =
                if (data.mindGoal == 0) 0.01f else if (data.mind == 0) 0.01f else (data.mind?.toDouble()
                    ?.div((data.mindGoal ?: 0))?.toFloat() ?: 0f)
            val stepsProgress = if (data.stepsGoal == 0) 0.01f else if (data.steps == 0) 0.01f else (data.steps?.toDouble()
                ?.div((data.stepsGoal ?: 0))?.toFloat() ?: 0f)
            ringChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
            val ringChartData =
                arrayListOf(
                    RingChartData(
                        moodProgress,
                        ringChart.resources.getColor(R.color.color_mental_ring),
                        "mental",
                        true
                    ),
                    RingChartData(
                        stepsProgress,
                        ringChart.resources.getColor(R.color.color_walk_ring),
                        "walk",
                        true
                    ),
                )

            // update only when the chart already holds the same number of rings
            if (binding.ringChart.ringViews.size == ringChartData.size) {
                this.ringChart.updateData(
                    ringChartData
                )
            }

            // Enables or disables the step ring by isStepsEnabled after the update and stops the
            // loading animation.
            this.ringChart.enableSteps(isStepsEnabled.isTrue())
            this.ringChart.stopAnimateLoading()
            binding.stepsResultTextView.text =
                "${data.steps}/"
        }
    }

    /**
     * Shows or hides the chart, goal editing, loader, ring data and home switch together by
     * isRemoveRings.
     */
    private fun toggleDeviceSyncing() {
        if (isRemoveRings) {
            binding.ringChart.hide()
            binding.editGoalContainer.hide()
            binding.ringsDataLoaderContainer.hide()
            binding.ringsDataContainer.hide()
            binding.showRingsContainer.hide()
        } else {
            binding.ringChart.show()
            binding.editGoalContainer.show()
            binding.ringsDataLoaderContainer.show()
            binding.ringsDataContainer.show()
            binding.showRingsContainer.show()
        }
    }


}
