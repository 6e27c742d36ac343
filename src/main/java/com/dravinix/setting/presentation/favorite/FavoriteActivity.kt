/*
 * Shows the user's favourite tracks, lets them delete one track or all of them, and opens a track
 * by asking the view model for an audio session and then going to the pre-session screen. Row taps
 * reach this activity through FavoriteHolder.FavoriteListener, and the activity passes them on to
 * FavoriteViewModel. Each state the view model emits then updates the adapter and the remove-all
 * button. The observer must be attached before getData runs.
 */
package com.dravinix.setting.presentation.favorite

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.TrackModel
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R
import com.dravinix.setting.databinding.ActivityFavoriteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@AppDeepLink("setting_favorite")
class FavoriteActivity : Hilt_FavoriteActivity(), FavoriteHolder.FavoriteListener {
    private lateinit var binding: ActivityFavoriteBinding

    private val viewModel: FavoriteViewModel by viewModels()

    /**
     * Holds the state that was current when the activity was recreated. It is compared by identity
     * on the first delivery and then cleared, so only that one delivery can count as a replay.
     */
    private var replayedState: Any? = null

    private lateinit var adapter: FavoriteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = FavoriteAdapter(this)
        with(binding) {
            recyclerView.adapter = adapter

            setUpToolbar()

            removeAll.setOnClickListener {
                // Passes the adapter's own backing list, not a copy.
                viewModel.deleteAll(it.context, adapter.getAllData())
            }
        }

        // After recreation the state holder replays its last value, which was already applied.
        if (savedInstanceState != null) {
            // Captured before observing so that the first delivered state can be matched against
            // this exact object.
            replayedState = viewModel.state.value
        }
        observe(viewModel.state, ::onViewStateChange)
        // Called after observe so the result state is not emitted before anyone is listening.
        viewModel.getData()
    }

    private fun setUpToolbar() {
        with(binding) {
            toolbar.title.text = getString(R.string.favourite_title)
            toolbar.buttonClose.visibility = View.GONE
            toolbar.buttonBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun onViewStateChange(viewState: FavoriteViewState) {
        // The check uses reference identity, so a new state object with the same content still
        // counts as fresh.
        val isReplay = viewState === replayedState
        replayedState = null
        when (viewState) {
            FavoriteViewState.Success -> {}
            FavoriteViewState.Loading -> {

            }

            is FavoriteViewState.Error -> {
            }

            is FavoriteViewState.ResultData -> {
                // The adapter replaces its whole list, and the button then follows the list: an
                // empty result hides it, for example.
                adapter.setData(viewState.data)
                if (viewState.data.isEmpty()) {
                    binding.removeAll.visibility = View.GONE
                } else {
                    binding.removeAll.visibility = View.VISIBLE
                }
            }

            is FavoriteViewState.DeleteAllSuccess -> {
                adapter.clearAll()
                binding.removeAll.visibility = View.GONE
            }

            is FavoriteViewState.DeleteSuccess -> {
            }

            is FavoriteViewState.CreateAudioSessionSuccess -> {
                // Skipping the replay keeps a recreated activity from opening the pre-session
                // screen a second time.
                if (isReplay) return
                val bundle = Bundle().apply {
                    putInt("session_mode", 3)
                    putInt("session_id", viewState.createdSessionId)
                    putParcelable("session", viewState.track)
                    putBoolean("is_offline", true)
                }
                NavigationManager.navPreSession(this, bundle)
            }

            is FavoriteViewState.CreateAudioSessionFailure -> {
                if (isReplay) return
                // Builds the same bundle as the success branch, so both outcomes open the
                // pre-session screen with the track marked offline.
                val bundle = Bundle().apply {
                    putInt("session_mode", 3)
                    putInt("session_id", viewState.createdSessionId)
                    putParcelable("session", viewState.track)
                    putBoolean("is_offline", true)
                }
                NavigationManager.navPreSession(this, bundle)
            }

            else -> {
            }
        }
    }

    override fun onClicked(data: TrackModel) {
        viewModel.createAudioSession(data)
    }

    override fun onDeleted(data: TrackModel) {
        // The adapter removes the track first and returns its remaining live list, which goes to
        // the view model together with the removed track.
        viewModel.delete(adapter.getDataAfterDelete(data), data)
        // Visibility is read from the adapter after the removal, so deleting the last row hides
        // the button.
        if (adapter.getAllData().isEmpty()) binding.removeAll.visibility = View.GONE else binding.removeAll.visibility = View.VISIBLE
    }
}
