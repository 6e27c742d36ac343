/*
 * Shows the practise tab. It observes the view model's state, asks it to load categories and feeds
 * them to an ExploreAdapter that calls back into this fragment on taps. A tapped track asks the
 * view model to create an audio session. The resulting success state routes to either the
 * subscription screen or the pre-session screen, depending on whether the track is locked. The
 * breathe and focus shortcut cards are shown only when the user manager's home version flag reads
 * true.
 */
package com.dravinix.explore.presentation.practises

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.explore.databinding.PractisesFragmentBinding
import com.dravinix.explore.presentation.explore.adapter.ExploreAdapter
import com.dravinix.explore.presentation.listeners.TrackItemListener
import com.dravinix.explore.presentation.practises.details.PractisesDetailsActivity
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PractisesFragment : Hilt_PractisesFragment<PractisesFragmentBinding, PractisesViewModel>(com.dravinix.explore.R.layout.practises_fragment), TrackItemListener {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var adapter: ExploreAdapter

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.state, ::onViewStateChange)
        viewModel.getData()
        adapter = ExploreAdapter(type = ExploreAdapter.Type.PRACTISE, listener = this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)

        viewBinding.breatheCard.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventExploreTapOnBreathe()
            NavigationManager.navSelectBreathe(requireContext())
        }
        viewBinding.focusCard.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventExploreTapOnFocus()
            NavigationManager.navFocusSelectTime(requireContext())
        }

        showBreatheFocusCards()
    }

    private fun showBreatheFocusCards() {
        // Only the first value of the flag is read, so a later change does not toggle the cards
        // until the view is recreated. The job is tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            userManager.isHomeV2
                .first()
                .let {
                    if (it) viewBinding.breatheFocusContainerLayout.show() else viewBinding.breatheFocusContainerLayout.hide()
                }
        }
    }

    private fun onViewStateChange(viewState: PractisesViewState) {
        when (viewState) {
            is PractisesViewState.Loading -> viewBinding.pbPractises.visibility = View.VISIBLE
            is PractisesViewState.PractisesCategoriesSuccess -> {
                viewBinding.pbPractises.visibility = View.GONE
                // When featured categories exist, the list gets an empty CategoryModel at index 0.
                // With two categories it then holds three entries, and the header holder renders
                // the first row as the featured row.
                val list = arrayListOf<CategoryModel>()
                if (viewState.featured.isNotEmpty()) {
                    adapter.featuredPracticeCategories = viewState.featured
                    list.add(CategoryModel()) // This is because of the UI have a TextView Featured before featured categories
                }
                list.addAll(viewState.categories)
                adapter.setData(list)
            }
            is PractisesViewState.PractisesCategoriesFailure -> {
                viewBinding.pbPractises.visibility = View.GONE
                // A failed load hides the whole list, while the generic Error state below only
                // stops the progress bar.
                viewBinding.recyclerView.visibility = View.GONE
            }
            is PractisesViewState.CreateAudioSessionSuccess -> routing(sessionId = viewState.createdSessionId, track = viewState.track)
            is PractisesViewState.CreateAudioSessionFailure -> Toast.makeText(requireContext(), getString(com.dravinix.resources.R.string.error_uhOh), Toast.LENGTH_LONG).show()
            is PractisesViewState.Error -> viewBinding.pbPractises.visibility = View.GONE
        }
    }

    /**
     * Locked tracks go to the subscription screen. Unlocked ones open the pre-session screen with
     * the created session id, the track as a parcelable and a fixed session mode.
     */
    private fun routing(sessionId: Int, track: TrackModel) {
        viewModel.viewModelScope.launch {
            if (track.isLocked) {
                NavigationManager.navSubscription(requireContext())
            } else {
                val bundle = Bundle().apply {
                    putInt("session_mode", 3)
                    putInt("session_id", sessionId)
                    putParcelable("session", track)
                }
                NavigationManager.navPreSession(requireContext(), bundle)
            }
        }
    }

    override fun onClicked(data: Any) {
        // Data routed here must be a TrackModel; anything else fails the cast with
        // ClassCastException before tracking or session creation runs.
        val track = data as TrackModel
        DraviNixTracking.getInstance(requireContext()).logEventStartAudioSession(track.mediaId, "practise")
        viewModel.createAudioSession(track)
    }

    override fun onClickedFeatured(data: Any) {
        // Only category payloads open the details screen; any other type is ignored.
        if (data is CategoryModel) {
            PractisesDetailsActivity.start(requireContext(), data)
        }
    }
}
