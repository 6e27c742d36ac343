/*
 * Runs a search screen that opens with a circular reveal from a point passed in the intent and
 * closes with the reverse animation. Typed text is debounced, and queries of three or more
 * characters go to SearchViewModel. Its state stream then drives the result list, the empty state,
 * the recent and trending sections, follow toggles and audio session start. Recent queries are
 * kept in memory, placed as the first section of recentTrendingModels, and saved through
 * UserManager as at most five distinct terms. Filter buttons re-filter the locally held results,
 * and EventBus events patch the row held in selectedItem.
 */
package com.dravinix.search.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravinix.common.bindings.setVisible
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.invisible
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.verifyBatteryOptimization
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.data.events.CompletedQuiz
import com.dravinix.data.events.EventCirclesFollowing
import com.dravinix.domain.models.SearchItemType
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.TrendingSearchModel
import com.dravinix.domain.models.UserModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.search.R
import com.dravinix.search.databinding.ActivitySearchBinding
import com.dravinix.search.presentation.adapter.RecentTrendingAdapter
import com.dravinix.search.presentation.adapter.SearchResultAdapter
import com.dravinix.search.util.WrapContentLinearLayoutManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.max

@AppDeepLink("search")
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    companion object {

        /**
         * Marks the section in recentTrendingModels that holds recent queries, so it can be found
         * and removed or rebuilt apart from the trending sections.
         */
        private const val RECENT_TYPE = "recent"
        /**
         * Bundle keys used only by navigateToPreSession.
         */
        private const val EXTRA_SESSION_MODE = "session_mode"
        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_SESSION = "session"
        /**
         * Caps how many distinct recent terms are shown and saved, and is also passed to
         * DravinixDateUtils.checkIsDateInBetween in checkIsClassSpaceLive.
         */
        private const val FIVE = 5

        /**
         * Shared by the opening reveal and the closing un-reveal.
         */
        private const val ANIMATION_DURATION = 400L
        /**
         * Wait after the last keystroke before a search is sent, because each new keystroke
         * cancels the pending job.
         */
        private const val DEBOUNCE_TIME = 400L


        /**
         * Maps a result's itemType label to its row icon by string equality, in a fixed order. An
         * unknown type falls back to the same camcorder icon as SPACE.
         */
        fun getSearchItemIcon(type: String): Int {
            return if (type == SearchItemType.CLASS.label) {
                R.drawable.ic_play_intro_vid
            } else if (type == SearchItemType.SPACE.label) {
                R.drawable.shared_ic_camcorder
            } else if (type == SearchItemType.AUDIO.label) {
                R.drawable.shared_ic_guided_audio
            } else if (type == SearchItemType.ASSESSMENT.label) {
                R.drawable.shared_ic_edit
            } else if (type == SearchItemType.CIRCLE.label) {
                R.drawable.shared_ic_pound
            } else if (type == SearchItemType.BREATHE.label) {
                R.drawable.shared_ic_breathe
            } else if (type == SearchItemType.PROVIDER.label) {
                R.drawable.shared_ic_flower
            } else {
                R.drawable.shared_ic_camcorder
            }
        }

        /**
         * Maps an itemType label to its display string the same way as getSearchItemIcon. An
         * unknown type falls back to search_space.
         */
        fun getSearchItemLabel(type: String): Int {
            return if (type == SearchItemType.CLASS.label) {
                R.string.home_mood_recomContent_class
            } else if (type == SearchItemType.SPACE.label) {
                R.string.search_space
            } else if (type == SearchItemType.AUDIO.label) {
                R.string.home_mood_recomContent_audio
            } else if (type == SearchItemType.ASSESSMENT.label) {
                R.string.home_mood_recomContent_assess
            } else if (type == SearchItemType.CIRCLE.label) {
                R.string.search_circle
            } else if (type == SearchItemType.BREATHE.label) {
                R.string.home_breathe
            } else if (type == SearchItemType.PROVIDER.label) {
                R.string.search_CareTeamProvider
            } else {
                R.string.search_space
            }
        }

    }

    private lateinit var binding: ActivitySearchBinding

    /**
     * Last query actually sent by doSearch, not the current box text. updateRecentSearches records
     * this value when results or an error arrive.
     */
    private var currentQuery: String = ""
    private var lastInput = ""
    /**
     * Origin of the reveal, read from the intent and reused by unRevealActivity. It stays 0,0 when
     * the extras are absent or the activity was recreated, so closing then collapses toward the
     * top-left corner.
     */
    private var revealX = 0
    private var revealY = 0
    /**
     * Pending delayed search; at most one is alive because every text change cancels the previous
     * one first.
     */
    private var debounceJob: Job? = null

    private lateinit var searchResultAdapter: SearchResultAdapter

    private lateinit var recentTrendingAdapter: RecentTrendingAdapter

    private val viewModel by viewModels<SearchViewModel>()

    /**
     * Row last clicked or follow-toggled. The event handlers and updateFollowButtonState find it
     * again in the adapter's current list by id, and onResume clears it.
     */
    private var selectedItem: SearchResultModel? = null

    /**
     * Newest first and may hold duplicates; distinct().take(FIVE) is applied whenever it is shown
     * or saved.
     */
    private val recentSearches = mutableListOf<String>()
    /**
     * Full, sorted result set of the latest successful search; every filter button derives its
     * list from it.
     */
    private val searchResults = mutableListOf<SearchResultModel>()
    /**
     * List handed to recentTrendingAdapter; when present, the recent section sits at index 0 and
     * the trending sections follow it.
     */
    private val recentTrendingModels = mutableListOf<TrendingSearchModel>()

    @Inject
    lateinit var userManager: UserManager

    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locks portrait orientation on every API level except Android 8.0.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Guard keeps the same instance from being registered with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Must follow setContentView because it reads binding.rootLayout.
        setupTransitionAnimation(savedInstanceState)

        sharedPreference = this.getSharedPreferences(
            LocalMediaDataKey.localData, Context.MODE_PRIVATE
        )
        editor = sharedPreference.edit()

        // Loads the stored recent terms once, asynchronously, by appending them. A trending state
        // that arrives before this finishes is built without them.
        lifecycleScope.launchWhenCreated {
            userManager.recentSearches.first().let {
                recentSearches.addAll(it)
            }
        }

        // Adapters must exist before setupObservers, since the first state may arrive at once.
        initUI()
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun setupTransitionAnimation(savedInstanceState: Bundle?) {
        // Use a circular reveal when the reveal origin was passed in
        if (savedInstanceState == null &&
            intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") &&
            intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")
        ) {
            // Setup circular reveal transition
            binding.rootLayout.invisible()

            // Retrieve the reveal origin
            revealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
            revealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)

            // The reveal needs the laid-out width and height, which are zero before the first
            // layout pass, so the animation waits for the global layout callback.
            binding.rootLayout.viewTreeObserver.apply {
                // Add a listener to perform the reveal animation once the layout is ready
                if (isAlive) {
                    addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Start the reveal animation
                            revealActivity(revealX, revealY)

                            // Remove the listener to avoid multiple calls
                            binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }
        } else {
            // Show the content immediately if no circular reveal is needed
            binding.rootLayout.show()
        }
    }

    /**
     * Back plays the collapse animation, and finish() runs from its end listener rather than here.
     */
    override fun onBackPressed() {
        unRevealActivity()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        selectedItem = null
    }

    /**
     * Radius is 1.1 times the larger side; for a 1080x2340 root that gives 2340 × 1.1 = 2574 px.
     */
    private fun revealActivity(x: Int, y: Int) {
        // Final radius of the reveal
        val finalRadius = max(binding.rootLayout.width, binding.rootLayout.height) * 1.1

        // Create the reveal animator
        val circularReveal =
            ViewAnimationUtils.createCircularReveal(binding.rootLayout, x, y, 0f, finalRadius.toFloat())

        // Configure the animation
        circularReveal.apply {
            // Set the duration
            duration = ANIMATION_DURATION

            // Use an interpolator for the animation
            interpolator = AccelerateInterpolator()
        }
        // The root was made invisible in setupTransitionAnimation, so it is shown here. The reveal
        // clip starts at radius 0, so nothing flashes before the animation runs.
        binding.rootLayout.show()
        circularReveal.start()
    }

    private fun unRevealActivity() {
        // Starting radius of the reverse reveal
        val finalRadius = max(binding.rootLayout.width, binding.rootLayout.height) * 1.1
        val animator = ViewAnimationUtils.createCircularReveal(
            binding.rootLayout, revealX, revealY, finalRadius.toFloat(), 0f
        )
        animator.duration = ANIMATION_DURATION
        // Both onAnimationEnd overloads are overridden because on newer platforms the animator
        // calls the two-argument form, whose default would otherwise forward to the
        // single-argument one. Older platforms call only the single-argument form.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                binding.rootLayout.invisible()
                finish()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.rootLayout.invisible()
                finish()
            }
        })
        animator.start()
    }

    /**
     * Wires the two adapters, the debounced text watcher, cancel and close, and the filter
     * buttons.
     */
    private fun initUI() {
        // Clear empties the saved store and the in-memory list, then showRecentSearches drops the
        // recent section.
        recentTrendingAdapter = RecentTrendingAdapter(
            onClearClicked = {
                saveRecentSearches(listOf())
                recentSearches.clear()
                showRecentSearches()
            },
            onItemClicked = { recentSearchTerm, isTrending ->
                if (isTrending) {
                    Timber.d("Trending Clicked: $recentSearchTerm")
                    DraviNixTracking.getInstance(this).logEventSearchClickTrendingSearches(
                        keyword = recentSearchTerm
                    )
                }
                binding.searchEditText.apply {
                    setText(recentSearchTerm)
                    setSelection(recentSearchTerm.length) // Move cursor to end
                }

            }
        )

        binding.recentTrendingRecyclerView.adapter = recentTrendingAdapter

        searchResultAdapter = SearchResultAdapter(
            onClick = { navData ->
                handleNavigation(navData)
            },
            onFollowClick = { followData ->
                selectedItem = followData
                if (followData.isFollowing) { // Unfollow
                    viewModel.unfollow(followData)
                } else { // Follow
                    viewModel.follow(followData)
                }
            }
        )

        binding.searchRecyclerView.layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.searchRecyclerView.adapter = searchResultAdapter
        (binding.searchRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.cancelButton.onSingleClick {
            unRevealActivity()
        }

        // Clearing the text also fires the watcher with blank text, which restores the recent and
        // trending view.
        binding.closeButton.onSingleClick {
            binding.searchEditText.text?.clear()
            searchResultAdapter.submitList(arrayListOf())
            lastInput = ""
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.closeButton.setVisible(!s.isNullOrBlank() && s.isNotEmpty())

                // Three cases follow. Blank text cancels any pending search and returns to recent
                // and trending. One or two non-blank characters, such as "yo", only cancel the
                // pending search and leave the shown results alone. Three or more, such as "yog",
                // restart the debounce.
                if (s.isNullOrEmpty() || s.length < 3) {
                    if (s == null || s.isBlank()) {
                        debounceJob?.cancel()
                        searchResultAdapter.submitList(arrayListOf())
                        binding.searchResultsLayout.hide()
                        binding.recentTrendingRecyclerView.show()
                        showRecentSearches()
                    } else {
                        debounceJob?.cancel()
                    }
                } else {
                    debounceJob?.cancel()

                    // Launch a new coroutine with a delay before calling the API
                    debounceJob = lifecycleScope.launch {
                        delay(DEBOUNCE_TIME) // Debounce the input

                        // Check if there are three or more characters to call the API
                        if (s.length >= 3) {
                            doSearch(s.toString())

                        }
                    }
                }
            }
        })

        // Filter buttons
        binding.allButton.onSingleClick {
            // A blank type means no type filter; see filterSearchResults.
            filterSearchResults("", "all")
        }
        binding.breatheButton.onSingleClick {
            filterSearchResults(SearchItemType.BREATHE.label, "breathe")
        }
        binding.audioButton.onSingleClick {
            filterSearchResults(SearchItemType.AUDIO.label, "audio")
        }
        binding.assessmentButton.onSingleClick {
            filterSearchResults(SearchItemType.ASSESSMENT.label, "assessment")
        }
        binding.circleButton.onSingleClick {
            filterSearchResults(SearchItemType.CIRCLE.label, "circle")
        }
        binding.classButton.onSingleClick {
            filterSearchResults(SearchItemType.CLASS.label, "class")
        }
        binding.spaceButton.onSingleClick {
            filterSearchResults(SearchItemType.SPACE.label, "space")
        }
        binding.careTeamButton.onSingleClick {
            filterSearchResults(SearchItemType.PROVIDER.label, "care team")
        }
    }

    /**
     * Logs the click, then routes by itemType. Audio does not navigate here: it asks the view
     * model for a session, and CreateAudioSessionSuccess continues through
     * verifyBatteryOptimization. Assessment uses refId instead of itemId, and a blank refId does
     * nothing. Any type not listed is ignored.
     */
    private fun handleNavigation(data: SearchResultModel) {
        DraviNixTracking.getInstance(this).logEventSearchClickResult(
            resultType = data.itemType
        )

        selectedItem = data

        if (data.itemType == SearchItemType.BREATHE.label) {
            NavigationManager.navSelectBreathe(this)
        } else if (data.itemType == SearchItemType.CLASS.label) {
            data.itemId?.let {
                NavigationManager.navClassDetail(this, it.toInt())
            }
        } else if (data.itemType == SearchItemType.SPACE.label) {
            data.itemId?.let {
                NavigationManager.navSpaceDetail(this, it.toInt())
            }
        } else if (data.itemType == SearchItemType.AUDIO.label) {
            data.itemId?.let {
                viewModel.createAudioSessionByMediaId(it.toInt())
            }
        } else if (data.itemType == SearchItemType.ASSESSMENT.label) {
            if (data.refId.isNotBlank()) {
                // An unfinished assessment opens the quiz and a finished one opens its result.
                // onEventCompletedQuiz flips isFinished so the next click takes the second branch.
                if (!data.isFinished) {
                    NavigationManager.navQuiz(this, Bundle().apply {
                        putString("DATA_ID", data.refId)
                        putString("DATA_TITLE", data.itemTitle)
                    })
                } else {
                    NavigationManager.navQuizResult(this, data.refId, data.itemTitle)
                }
            }
        } else if (data.itemType == SearchItemType.CIRCLE.label) {
            data.itemId?.let {
                NavigationManager.navCircleDetails(this, it.toInt(), data.itemTitle)
            }
        } else if (data.itemType == SearchItemType.PROVIDER.label) {
            data.itemId?.let {
                NavigationManager.navTherapistProfile(this, UserModel(
                    id = it
                ))
            }
        }
    }

    private fun setupObservers() {
        binding.apply {
            // Each emitted state updates the views. Errors show a toast, and the audio session
            // state continues to the battery check.
            this@SearchActivity.observe(viewModel.state) {
                when (it) {
                    is SearchViewState.SearchSuccess -> {
                        // A non-empty result goes through checkIsClassSpaceLive, which fills
                        // searchResults and submits it. An empty one clears searchResults so
                        // filters also show the empty state.
                        if (it.searchResults.isNotEmpty()) {
                            searchRecyclerView.show()
                            emptyStateLayout.hide()

                            checkIsClassSpaceLive(it.searchResults)
                        } else {
                            searchResults.clear()
                            searchRecyclerView.hide()
                            emptyStateLayout.show()
                        }

                        // Runs on both success and error, so currentQuery is recorded as recent
                        // either way.
                        updateRecentSearches()
                    }
                    is SearchViewState.TrendingSearchSuccess -> {
                        // Rebuilds the section list with the recent section first, if there are
                        // recent terms, followed by the trending sections from the state.
                        searchResultsLayout.hide()

                        recentTrendingModels.clear()
                        if (recentSearches.isNotEmpty()) {
                            recentTrendingModels.add(
                                TrendingSearchModel(
                                    items = recentSearches.distinct().take(FIVE),
                                    sectionTitle = getString(R.string.search_recent),
                                    sectionType = RECENT_TYPE
                                )
                            )
                        }
                        recentTrendingModels.addAll(it.trendingSearches)
                        recentTrendingAdapter.submitList(recentTrendingModels)
                        recentTrendingRecyclerView.show()
                    }
                    is SearchViewState.FollowToggleSuccess -> {
                        updateFollowButtonState()
                    }
                    is SearchViewState.Error -> {
                        Toast.makeText(this@SearchActivity, it.message, Toast.LENGTH_LONG).show()

                        updateRecentSearches()
                    }
                    is SearchViewState.CreateAudioSessionSuccess -> {
                        // Resolves to the private overload taking a session id and track, not the
                        // lambda extension it calls internally.
                        verifyBatteryOptimization(it.createdSessionId, it.track)
                    }
                    else -> { // Do nothing
                    }
                }
            }
        }
    }

    /**
     * Marks classes and spaces as live when the date check passes, changing the items in place.
     * Then it sorts by sequence and stably by isLive descending, so live rows come first and keep
     * sequence order. Example: A(seq 2, live), B(seq 1), C(seq 3, live) gives A, C, B.
     */
    private fun checkIsClassSpaceLive(result: List<SearchResultModel>) {
        result.forEach { item ->
            if (item.itemType == SearchItemType.CLASS.label || item.itemType == SearchItemType.SPACE.label) {
                if (!item.isLive && DravinixDateUtils.checkIsDateInBetween(
                        item.startTime,
                        FIVE,
                        item.duration
                    )
                ) {
                    item.isLive = true
                }
            }
        }

        val searchResultList = result.sortedBy {
            it.sequence // Secondary ordering
        }.sortedByDescending {
            it.isLive // Primary ordering
        }.toMutableList()

        searchResults.clear()
        searchResults += searchResultList

        // A fresh copy is submitted so later clear() calls on searchResults never alter the list
        // the adapter holds.
        searchResultAdapter.submitList(searchResults.toMutableList())
    }

    /**
     * When recent terms exist, the same list instance is resubmitted. ListAdapter ignores an
     * identical instance, hence notifyDataSetChanged.
     */
    private fun showRecentSearches() {
        if (recentSearches.isEmpty()) {
            recentTrendingModels.removeAll {
                it.sectionType == RECENT_TYPE
            }
        }
        recentTrendingAdapter.submitList(recentTrendingModels)
        recentTrendingAdapter.notifyDataSetChanged()
        binding.recentTrendingRecyclerView.show()
    }

    /**
     * Prepends currentQuery even if it is already present, then rebuilds the recent section at
     * index 0 and saves with the same cap. Example: ["sleep","yoga"] plus query "yoga" gives
     * ["yoga","sleep","yoga"], which is shown and saved as ["yoga","sleep"].
     */
    private fun updateRecentSearches() {
        recentSearches.add(0, currentQuery)
        recentTrendingModels.removeAll {
            it.sectionType == RECENT_TYPE
        }
        recentTrendingModels.add(
            0,
            TrendingSearchModel(
                items = recentSearches.distinct().take(FIVE),
                sectionTitle = getString(R.string.search_recent),
                sectionType = RECENT_TYPE
            )
        )
        saveRecentSearches(recentSearches.distinct().take(FIVE))
    }

    /**
     * Switches from the recent and trending panel to the results panel. It resets the filter to
     * All because the new results replace searchResults.
     */
    private fun doSearch(query: String) {
        binding.recentTrendingRecyclerView.hide()
        binding.emptyStateLayout.hide()
        binding.searchResultsLayout.show()
        binding.allButton.isChecked = true  // Make sure all button is selected after a query
        currentQuery = query

        viewModel.search(query)
    }

    /**
     * Filters only the locally held searchResults, so no new request is made. All lists results by
     * sequence alone, while a type filter keeps the order of searchResults. The empty state shows
     * whenever the chosen list has no rows.
     */
    private fun filterSearchResults(type: String, filterName: String) {
        DraviNixTracking.getInstance(this).logEventSearchClickFilter(
            filterName = filterName
        )

        if (type.isBlank()) { // All
            if (searchResults.isNotEmpty()) {
                searchResultAdapter.submitList(searchResults.sortedBy {
                    it.sequence
                }.toMutableList())
                binding.emptyStateLayout.hide()
                binding.searchRecyclerView.show()
            } else {
                binding.searchRecyclerView.hide()
                binding.emptyStateLayout.show()
            }
        } else {
            val itemList = searchResults.filter {
                it.itemType == type
            }
            binding.searchRecyclerView.setVisible(itemList.isNotEmpty())
            binding.emptyStateLayout.setVisible(itemList.isEmpty())
            searchResultAdapter.submitList(itemList.toMutableList())
        }
    }

    /**
     * The flag is written synchronously before the prompt, so the prompt is offered only once for
     * these preferences. Both branches end in navigateToPreSession; the first does so from the
     * extension's callback.
     */
    private fun verifyBatteryOptimization(audioSessionId: Int, track: TrackModel) {
        val doNotShowBatteryOptimization = sharedPreference.getBoolean("batteryOptimization", false)

        if (!doNotShowBatteryOptimization) {
            // Ask only once
            editor.putBoolean("batteryOptimization", true)
            editor.commit()

            // Open the battery optimization check, then continue to the session
            this.verifyBatteryOptimization {
                navigateToPreSession(audioSessionId, track)
            }
        } else {
            navigateToPreSession(audioSessionId, track)
        }
    }

    private fun navigateToPreSession(audioSessionId: Int, track: TrackModel) {
        NavigationManager.navPreSession(this, Bundle().apply {
            putInt(EXTRA_SESSION_MODE, 3)
            putInt(EXTRA_SESSION_ID, audioSessionId)
            putParcelable(EXTRA_SESSION, track)
        })
    }

    /**
     * A follow change reported elsewhere flips the row held in selectedItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCirclesFollowing(data: EventCirclesFollowing) {
        updateFollowButtonState()
    }

    /**
     * Marks the selected row finished in place and redraws that position. It does nothing if
     * nothing is selected or the row is not in the shown list, such as when it is filtered out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompletedQuiz(data: CompletedQuiz) {
        selectedItem?.let {
            val selectedItemIndex = searchResultAdapter.currentList.indexOfFirst { item ->
                item.id == selectedItem!!.id
            }
            if (selectedItemIndex >= 0) {
                searchResultAdapter.currentList[selectedItemIndex].apply {
                    isFinished = true
                }
                searchResultAdapter.notifyItemChanged(selectedItemIndex)
            }
        }
    }

    /**
     * Flips isFollowing on the row matching selectedItem's id, in the adapter's current list. That
     * list object is unchanged, so only the single position is notified; nothing happens when no
     * match is shown.
     */
    private fun updateFollowButtonState() {
        selectedItem?.let {
            val selectedItemIndex = searchResultAdapter.currentList.indexOfFirst { item ->
                item.id == selectedItem!!.id
            }
            if (selectedItemIndex >= 0) {
                searchResultAdapter.currentList[selectedItemIndex].apply {
                    isFollowing = !isFollowing
                }
                searchResultAdapter.notifyItemChanged(selectedItemIndex)
            }
        }
    }

    /**
     * Saves asynchronously in lifecycleScope. The parameter shadows the field, so callers pass the
     * already capped list.
     */
    private fun saveRecentSearches(recentSearches: List<String>) {
        lifecycleScope.launch {
            userManager.setRecentSearches(recentSearches)
        }
    }
}
