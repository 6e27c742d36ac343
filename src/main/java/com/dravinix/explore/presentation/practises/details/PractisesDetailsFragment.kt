/*
 * Shows a practice category's tracks in a list with three duration filter chips, and starts an
 * audio session when a track is tapped. The category comes from the hosting
 * PractisesDetailsActivity, or, when that is null, from the view model after a fetch by practise
 * id; both paths set `data`, build a fresh PractisesAdapter and log a tracking event. Filter chip
 * taps and view-model states both go through onViewStateChange, which filters the tracks in `data`
 * and recolours the chips. A track tap asks the view model for a session, and a successful result
 * leads either to the subscription screen or to the pre-session screen.
 */
package com.dravinix.explore.presentation.practises.details

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.explore.R
import com.dravinix.explore.databinding.PractisesDetailsFragmentBinding
import com.dravinix.explore.presentation.practises.details.adapter.PractisesAdapter
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R as ResourcesR
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PractisesDetailsFragment :
    Hilt_PractisesDetailsFragment<PractisesDetailsFragmentBinding, PractisesDetailsViewModel>(
        R.layout.practises_details_fragment
    ),
    PractisesAdapter.PractisesListener {

    /**
     * Duration buckets chosen by the three filter chips; the minute split is done by the filter
     * branches in onViewStateChange.
     */
    enum class Type {
        ALL, MIN_2_5, MIN_OVER_5
    }

    private lateinit var adapter: PractisesAdapter
    /**
     * The category on screen, set either from the activity or from a ResultData state; every
     * filter branch reads it with !!, so filtering expects it to be set first.
     */
    var data: CategoryModel? = null
    /**
     * The last chosen filter; it is only read by the when that directly follows its assignment.
     */
    private var type: Type = Type.ALL

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject
    lateinit var userManager: UserManager

    /**
     * Hands the view model to the layout's data-binding variable.
     */
    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the fetch below is started, so the Loading and
        // ResultData states from that fetch reach onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)
        // The cast means this fragment only works when hosted by PractisesDetailsActivity.
        data = (requireActivity() as PractisesDetailsActivity).data
        if (data == null) {
            val practiseId = (requireActivity() as PractisesDetailsActivity).practiseId
            // With no category passed, the activity must supply a practise id; the fetched
            // category comes back later as ResultData.
            viewModel.getPractiseDetail(practiseId!!)
        } else {
            // The data is already at hand, so no loading is shown; unlike ResultData, this path
            // leaves the tab layout and empty-state views as they are.
            hide(viewBinding.progressBar)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter = PractisesAdapter(this)
            viewBinding.recyclerView.adapter = adapter
            viewBinding.toolbar.title.text = data!!.title
            viewBinding.description.text = data!!.description
            adapter.setData(data!!.tracks)
            DraviNixTracking.getInstance(requireContext())
                .logEventPracticeCategoryViewAll(data!!.id, data!!.title, false)
        }

        // Chip taps skip the view model and feed a FilterType state straight into
        // onViewStateChange, so filtering is done locally on `data`.
        viewBinding.typeAll.setOnClickListener {
            onViewStateChange(PractisesDetailsViewState.FilterType(Type.ALL))
        }
        viewBinding.type25.setOnClickListener {
            onViewStateChange(PractisesDetailsViewState.FilterType(Type.MIN_2_5))
        }
        viewBinding.typeOver5.setOnClickListener {
            onViewStateChange(PractisesDetailsViewState.FilterType(Type.MIN_OVER_5))
        }

        setUpToolbar()
    }

    // The view-state code calls show(view) and hide(view); these forward to the view extensions.
    private fun show(view: View) = view.show()

    private fun hide(view: View) = view.hide()

    /**
     * Only the back button is used; it finishes the whole hosting activity rather than popping
     * this fragment.
     */
    private fun setUpToolbar() {
        viewBinding.toolbar.buttonClose.visibility = View.GONE
        viewBinding.toolbar.buttonBack.setOnClickListener {
            requireCompatActivity().finish()
        }
    }

    /**
     * Maps each view state to visibility changes on the progress bar, tab layout, list and empty
     * state; a plain Success changes nothing.
     */
    private fun onViewStateChange(viewState: PractisesDetailsViewState) {
        // An error only stops the progress bar; no message is shown.
        if (viewState is PractisesDetailsViewState.Error)
            hide(viewBinding.progressBar)
        else if (viewState is PractisesDetailsViewState.Loading) {
            show(viewBinding.progressBar)
            hide(viewBinding.tabLayout)
        } else if (viewState is PractisesDetailsViewState.Success) {
            // Nothing to render for a plain success
        } else if (viewState is PractisesDetailsViewState.ResultData) {
            show(viewBinding.tabLayout)
            hide(viewBinding.progressBar)
            data = viewState.data
            // Every ResultData builds a new layout manager and adapter, replacing any set up in
            // onViewCreated.
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter = PractisesAdapter(this)
            viewBinding.recyclerView.adapter = adapter
            viewBinding.toolbar.title.text = data!!.title
            viewBinding.description.text = data!!.description
            // A null or empty track list shows the no-results layout; the new adapter is then left
            // without data.
            if (data?.tracks?.isNotEmpty() == true) {
                adapter.setData(data!!.tracks)
                showEmptyState(false)
            } else {
                showEmptyState(true)
            }
            DraviNixTracking.getInstance(requireContext())
                .logEventPracticeCategoryViewAll(data!!.id, data!!.title, false)
        } else if (viewState is PractisesDetailsViewState.FilterType) {
            hide(viewBinding.progressBar)
            show(viewBinding.tabLayout)
            type = viewState.data
            when (type) {
                Type.ALL -> {
                    // All tracks are copied unfiltered into a new list for the adapter.
                    val res = ArrayList(data!!.tracks)
                    if (res.isEmpty()) showEmptyState(true)
                    else {
                        adapter.setData(res)
                        showEmptyState(false)
                    }
                    // The selected chip gets the primary background with white text, and the other
                    // two get the normal background with grey text; each branch repeats this
                    // pattern for its own chip.
                    viewBinding.typeAll.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_primary)
                    )
                    viewBinding.typeAll.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )

                    viewBinding.typeOver5.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_background_normal)
                    )
                    viewBinding.typeOver5.setTextColor(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_text_9A9A9A)
                    )

                    viewBinding.type25.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_background_normal)
                    )
                    viewBinding.type25.setTextColor(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_text_9A9A9A)
                    )
                }

                Type.MIN_2_5 -> {
                    // Keeps tracks with a positive duration of at most 5 after dividing by 60; if
                    // duration is an integer count of seconds, 359 gives 5 and is kept, while 360
                    // gives 6 and falls under MIN_OVER_5. A duration of 0 passes neither this
                    // filter nor the one for over 5, so such a track shows only under ALL.
                    val res = ArrayList(data!!.tracks.filter { it.duration > 0 && it.duration / 60 <= 5 })
                    if (res.isEmpty()) showEmptyState(true)
                    else {
                        adapter.setData(res)
                        showEmptyState(false)
                    }
                    viewBinding.type25.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_primary)
                    )
                    viewBinding.type25.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )

                    viewBinding.typeAll.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_background_normal)
                    )
                    viewBinding.typeAll.setTextColor(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_text_9A9A9A)
                    )

                    viewBinding.typeOver5.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_background_normal)
                    )
                    viewBinding.typeOver5.setTextColor(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_text_9A9A9A)
                    )
                }

                Type.MIN_OVER_5 -> {
                    // For positive durations this is the exact complement of the MIN_2_5 filter.
                    val res = ArrayList(data!!.tracks.filter { it.duration / 60 > 5 })
                    if (res.isEmpty()) showEmptyState(true)
                    else {
                        adapter.setData(res)
                        showEmptyState(false)
                    }
                    viewBinding.typeOver5.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_primary)
                    )
                    viewBinding.typeOver5.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )

                    viewBinding.typeAll.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_background_normal)
                    )
                    viewBinding.typeAll.setTextColor(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_text_9A9A9A)
                    )

                    viewBinding.type25.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_background_normal)
                    )
                    viewBinding.type25.setTextColor(
                        ContextCompat.getColor(requireContext(), ResourcesR.color.color_text_9A9A9A)
                    )
                }
            }
        } else if (viewState is PractisesDetailsViewState.CreateAudioSessionSuccess) {
            // A session result ends the wait, so both the inline progress bar and the injected
            // progress dialog are hidden.
            show(viewBinding.tabLayout)
            hide(viewBinding.progressBar)
            progressDialog.hide()
            // The track carried in the state decides the route, not the list's current contents.
            routing(viewState.createdSessionId, viewState.track)
        } else if (viewState is PractisesDetailsViewState.CreateAudioSessionFailure) {
            show(viewBinding.tabLayout)
            hide(viewBinding.progressBar)
            progressDialog.hide()
            // On failure only a long toast with the generic error string is shown; the list and
            // filter stay as they were.
            Toast.makeText(requireContext(), getString(ResourcesR.string.error_uhOh), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Runs in the view model's coroutine scope; a locked track opens the subscription screen and
     * returns early, otherwise the session id and the track are put in a Bundle and sent to the
     * pre-session screen.
     */
    private fun routing(sessionId: Int, track: TrackModel) {
        viewModel.viewModelScope.launch {
            if (track.isLocked) {
                NavigationManager.navSubscription(requireContext())

                return@launch
            }

            val intent = Bundle()
            // The keys and the mode value 3 must match what the pre-session screen reads.
            intent.putInt("session_mode", 3)
            intent.putInt("session_id", sessionId)
            intent.putParcelable("session", track)

            NavigationManager.navPreSession(requireContext(), intent)

        }
    }

    /**
     * Logs the session start with the track's media id and the source label "practise", then asks
     * the view model to create a session; its outcome returns as CreateAudioSessionSuccess or
     * CreateAudioSessionFailure.
     */
    override fun onClickTrack(track: TrackModel) {
        DraviNixTracking.getInstance(requireContext())
            .logEventStartAudioSession(track.mediaId, "practise")
        viewModel.createAudioSession(track)
    }

    /**
     * Switches between the list and the no-results layout so that exactly one of them is visible.
     */
    private fun showEmptyState(show: Boolean) {
        if (show) {
            hide(viewBinding.recyclerView)
            show(viewBinding.noResultsLayout)
        }

        if (!show) {
            hide(viewBinding.noResultsLayout)
            show(viewBinding.recyclerView)
        }
    }


}
