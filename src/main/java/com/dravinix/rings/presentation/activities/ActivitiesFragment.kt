/*
 * Shows the recent activities of one ActivityHistoryModel, taken from the fragment arguments, as a
 * list, and starts an audio, breathe or class flow when an item is tapped. onCreateView reads the
 * model and the shared preferences, and onViewCreated subscribes to the view model state and fills
 * the adapter. A tap either calls a view model method, whose result comes back as a state in
 * onViewStateChange, or navigates to class detail directly. Success states build a Bundle and open
 * the pre-session screen. The nested pager adapter creates one such fragment per history model and
 * tracks the positions it has created.
 */
package com.dravinix.rings.presentation.activities

import android.content.Context
import android.os.Bundle
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravinix.common.bindings.setItemDecorationSpacing
import com.dravinix.common.enum_.BreatheType
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.verifyBatteryOptimization
import com.dravinix.domain.models.BreatheSession
import com.dravinix.domain.models.RecommendationItemType
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.rings.ActivityHistoryModel
import com.dravinix.domain.models.rings.RecentActivityDataModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R
import com.dravinix.rings.databinding.FragmentActivitiesBinding
import com.dravinix.rings.presentation.adapter.ActivityHistoryRecommendationAdapter
import com.dravinix.rings.presentation.adapter.ActivityHistoryRecommendationAdapter.ActivityHistoryItemRecommendationAdapterListener
import com.dravinix.rings.presentation.history.RingsHistoryViewModel
import com.dravinix.rings.presentation.history.RingsHistoryViewState
import com.dravinix.rings.presentation.holder.ActivityHistoryItemHolder.BreatheHistory
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects userManager into this fragment when it is attached.
 */
@AndroidEntryPoint
class ActivitiesFragment : Hilt_ActivitiesFragment(), ActivityHistoryItemRecommendationAdapterListener {

    /**
     * The view model is scoped to this fragment, so each pager page holds its own instance and its
     * own state stream.
     */
    private val viewModel: RingsHistoryViewModel by viewModels()
    /**
     * Stays null when the arguments lack the key or hold a null model, and the list then falls
     * back to the empty placeholder.
     */
    private var activities: ActivityHistoryModel? = null
    private lateinit var adapter: ActivityHistoryRecommendationAdapter
    private lateinit var binding: FragmentActivitiesBinding
    private lateinit var sharedPreference: SharedPreferences
    /**
     * Created once in onCreateView and reused by verifyBatteryOptimization to write the one-time
     * flag.
     */
    private lateinit var editor: SharedPreferences.Editor

    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding is kept across view recreation, so coming back to this fragment reuses the
        // same inflated hierarchy instead of inflating again.
        if (!::binding.isInitialized) {
            binding = FragmentActivitiesBinding.inflate(inflater, container, false)
        }

        // The key can be present with a null value, because the pager adapter puts a null model
        // when it has no items.
        if (arguments?.containsKey(EXTRA_ACTIVITY_MODEL) == true) {
            activities = arguments?.getParcelable(EXTRA_ACTIVITY_MODEL)
        }

        // This preferences file holds the batteryOptimization flag read and written in
        // verifyBatteryOptimization.
        sharedPreference =
            requireActivity().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results of createAudioSession and createBreatheHistorySession arrive here as view
        // states.
        observe(viewModel.state, ::onViewStateChange)
        // This fragment is the adapter's listener, so item taps and favourite toggles come back to
        // the overrides below.
        adapter = ActivityHistoryRecommendationAdapter(this, showTimePerActivity = true)
        binding.activitiesRecyclerView.adapter = adapter
        binding.activitiesRecyclerView.setItemDecorationSpacing(25f)
        binding.activitiesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A missing model or a missing list is treated as empty, which shows the empty container.
        loadActivityHistory(activities?.activityHistory ?: emptyList())
    }

    private fun loadActivityHistory(activities: List<RecentActivityDataModel>) {
        binding.activitiesRecyclerView.show()
        // A non-empty list hides the placeholder and hands the items to the adapter; an empty list
        // shows the placeholder and hides the list.
        if (activities.isNotEmpty()) {
            binding.emptyActivitiesContainer.hide()
            binding.activitiesRecyclerView.show()
            adapter.setData(activities)
        } else {
            binding.emptyActivitiesContainer.show()
            binding.activitiesRecyclerView.hide()
        }
    }

    /**
     * Only four states act here: the two breathe successes open the pre-session screen, audio
     * success first passes the battery check, and audio failure shows a toast; every other state
     * is ignored.
     */
    private fun onViewStateChange(viewState: RingsHistoryViewState) {
        when (viewState) {
            is RingsHistoryViewState.CreateBreatheSessionSuccess -> {
                showBreatheSession(
                    viewState.breatheWorkSessionId,
                    viewState.selectedDurationInSec,
                    viewState.breatheType
                )
            }

            is RingsHistoryViewState.CreateBreatheHistorySessionSuccess -> {
                showBreatheHistorySession(
                    viewState.breatheWorkSessionId,
                    viewState.selectedDurationInSec,
                    viewState.breatheType
                )
            }

            is RingsHistoryViewState.CreateAudioSessionSuccess -> verifyBatteryOptimization(viewState.createdSessionId, viewState.track)
            is RingsHistoryViewState.CreateAudioSessionFailure -> {
                Toast.makeText(requireContext(), getString(R.string.error_uhOh), Toast.LENGTH_LONG).show()
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Builds the pre-session bundle for a breathe session, with mode 1, the session id and a
     * BreatheSession whose type comes from BreatheHistory.type; it differs from showBreatheSession
     * only in where the type id is read from.
     */
    private fun showBreatheHistorySession(sessionId: Int, selectedDurationInSec: Int, breatheType: BreatheHistory) {
        viewModel.viewModelScope.launch {
            val bundle = Bundle().apply {
                putInt(EXTRA_SESSION_MODE, 1)
                putInt(EXTRA_SESSION_ID, sessionId)
                putBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)
                putParcelable(
                    EXTRA_SESSION, BreatheSession(
                        sessionId = sessionId,
                        breatheType = breatheType.type,
                        durationInSec = selectedDurationInSec
                    )
                )
            }
            NavigationManager.navPreSession(requireContext(), bundle)
        }
    }

    /**
     * Same bundle as showBreatheHistorySession, but the type id is read from BreatheType.typeId;
     * it is reached from CreateBreatheSessionSuccess.
     */
    private fun showBreatheSession(
        sessionId: Int,
        selectedDurationInSec: Int,
        breatheType: BreatheType
    ) {
        viewModel.viewModelScope.launch {
            val bundle = Bundle().apply {
                putInt(EXTRA_SESSION_MODE, 1)
                putInt(EXTRA_SESSION_ID, sessionId)
                putBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)
                putParcelable(
                    EXTRA_SESSION, BreatheSession(
                        sessionId = sessionId,
                        breatheType = breatheType.typeId,
                        durationInSec = selectedDurationInSec
                    )
                )
            }
            NavigationManager.navPreSession(requireContext(), bundle)
        }
    }

    /**
     * Dispatches on recommendationItemType: audio and media start an audio session, both breathe
     * kinds start a history breathe session, class kinds open class detail, and anything else is
     * ignored.
     */
    override fun onClickFeelingRecommendation(item: RecentActivityDataModel) {
        when (item.recommendationItemType) {
            RecommendationItemType.AUDIO, RecommendationItemType.MEDIA -> {
                // Null item fields fall back to an empty string or 0.
                val track = TrackModel(
                    typeName = item.belongsTo ?: "",
                    duration = item.duration ?: 0,
                    mediaId = item.mediaId ?: 0,
                    title = item.title.orEmpty(),
                    urlCdn = item.urlCdn.orEmpty(),
                    streamUrl = item.streamUrl.orEmpty(),
                    streamUrlCdn = item.streamUrlCdn.orEmpty(),
                    belongsTo = item.belongsTo ?: "",
                    id = item.mediaId ?: 0
                )
                // The activity id, turned into a string, is sent as the third argument of the
                // start-audio tracking event.
                val feelingAudio = item.activityId.toString()
                DraviNixTracking.getInstance(context = requireContext())
                    .logEventStartAudioSession(track.mediaId, track.belongsTo, feelingAudio)
                // The outcome comes back as CreateAudioSessionSuccess or CreateAudioSessionFailure
                // in onViewStateChange.
                viewModel.createAudioSession(track)
            }

            // Both breathe kinds map the subtype string through getHistoryBreatheType; for
            // example, an item with a null duration requests a 60-second session.
            RecommendationItemType.BREATHE, RecommendationItemType.BREATHE_HISTORY -> {
                viewModel.createBreatheHistorySession(
                    BreatheHistory.getHistoryBreatheType(item.activitySubType.orEmpty()),
                    item.duration ?: 60
                )
            }

            // Class items navigate only when classId is non-null, so a class item without an id
            // does nothing.
            RecommendationItemType.CLASS, RecommendationItemType.CLASS_V2 -> {
                val classId = item.classId
                if (classId != null)
                    NavigationManager.navClassDetail(requireContext(), classId)
                else {
                    // do nothing
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * A null media id is dropped without calling the view model.
     */
    override fun onFavouriteMedia(mediaId: Int?, isFavorite: Boolean) {
        if (mediaId != null) {
            viewModel.updateFavouriteTrack(mediaId, isFavorite)
        }
    }

    /**
     * On the first audio start the flag is false, so it is set to true and committed synchronously
     * before the battery prompt, and navigation continues in the prompt's callback. Every later
     * start finds true and navigates straight away, so the prompt is only requested once per
     * preferences file.
     */
    private fun verifyBatteryOptimization(audioSessionId: Int, track: TrackModel) {
        val verification = sharedPreference.getBoolean("batteryOptimization", false)
        if (!verification) {
            editor.putBoolean("batteryOptimization", true)
            editor.commit()
            requireContext().verifyBatteryOptimization {
                // continue to the pre-session screen
                navigateToPreSession(audioSessionId, track)
            }
        } else {
            navigateToPreSession(audioSessionId, track)
        }
    }

    /**
     * Mode 3 is used for audio, and the TrackModel itself is passed as the session parcel.
     */
    private fun navigateToPreSession(audioSessionId: Int, track: TrackModel) {
        viewModel.viewModelScope.launch {
            val bundle = Bundle().apply {
                putInt(EXTRA_SESSION_MODE, 3)
                putInt(EXTRA_SESSION_ID, audioSessionId)
                putParcelable(EXTRA_SESSION, track)
            }
            NavigationManager.navPreSession(requireContext(), bundle)
        }
    }

    /**
     * The adapter's data is cleared before the fragment is destroyed.
     */
    override fun onDestroy() {
        adapter.clearAll()
        super.onDestroy()
    }

    /**
     * Pager adapter that gives each ActivityHistoryModel its own ActivitiesFragment page.
     */
    class MyActivityPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        private val mFragmentMgr: FragmentManager = fragmentManager
        /**
         * Held in reverse order of the input, so for [A, B, C] page 0 shows C.
         */
        private var items: List<ActivityHistoryModel> = emptyList()
        /**
         * Positions for which createFragment has run; a position that is created again is added
         * again.
         */
        private val currentPageIds = ArrayList<Int>()

        fun setupAdapter(activities: List<ActivityHistoryModel>) {
            // Reverse the list order
            items = activities.reversed()
        }

        override fun getItemCount(): Int {
            // At least one page is reported, so an empty history still shows one page with the
            // empty placeholder.
            return if (items.isEmpty()) 1 else items.size
        }

        /**
         * With no items, getOrNull returns null for position 0, so that page gets a null model.
         */
        override fun createFragment(position: Int): Fragment {
            // With no items a single page without a model is shown
            val model = items.getOrNull(position)
            val fragment = ActivitiesFragment()
            fragment.apply {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_ACTIVITY_MODEL, model)
                arguments = bundle
            }
            // The position is recorded so that containsItem can later find this page and remove
            // its fragment.
            currentPageIds.add(position)
            return fragment
        }

        /**
         * Removes the fragment of a tracked page id before the default check
         * */
        override fun containsItem(itemId: Long): Boolean {
            // The default item id of FragmentStateAdapter is the position, so ids are compared
            // with the recorded positions. The first match is removed from the list, its fragment
            // is cleared and the loop stops; the default range check decides the result.
            for (pageId in currentPageIds) {
                if (pageId.toLong() == itemId) {
                    currentPageIds.remove(itemId.toInt())
                    clearFragment(pageId)
                    break
                }
            }
            return super.containsItem(itemId)
        }

        /**
         * Removes the fragment with the given id from the fragment manager
         * */
        private fun clearFragment(fragmentId: Int) {
            // The fragment is looked up by using the position as an id and is removed only when it
            // is an ActivitiesFragment. The transaction is committed only in that case, and
            // commitAllowingStateLoss lets the commit go through even after state has been saved.
            val transaction = mFragmentMgr.beginTransaction()
            if (mFragmentMgr.findFragmentById(fragmentId) != null && mFragmentMgr.findFragmentById(
                    fragmentId
                ) is ActivitiesFragment
            ) {
                (mFragmentMgr.findFragmentById(fragmentId) as ActivitiesFragment?)?.let { transaction.remove(it) }
                transaction.commitAllowingStateLoss()
            }
        }

    }

    companion object {
        /**
         * Public key written by the pager adapter and read in onCreateView.
         */
        const val EXTRA_ACTIVITY_MODEL = "EXTRA_ACTIVITY_MODEL"

        /**
         * Holds the values 1 for breathe sessions and 3 for audio sessions, as used in this
         * fragment.
         */
        private const val EXTRA_SESSION_MODE = "session_mode"
        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_SESSION = "session"
    }
}
