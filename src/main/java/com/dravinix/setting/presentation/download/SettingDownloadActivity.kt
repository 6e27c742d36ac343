/*
 * Shows the downloaded tracks and turns the view model's state into screen changes. Row taps and
 * deletes come back from the adapter through the listener interface and go to the view model. The
 * remove-all button, auto-download switch, info tooltip and toolbar are wired in onCreate. Every
 * published state passes through onViewStateChange, which fills the list or opens the pre-session
 * screen. replayedState is captured before observing, so that the first delivered value can be
 * compared against it.
 */
package com.dravinix.setting.presentation.download

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.dravinix.common.extensions.observe
import com.dravinix.domain.models.TrackModel
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R
import com.dravinix.setting.databinding.SettingDownloadActivityBinding
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("setting_download")
@AndroidEntryPoint
class SettingDownloadActivity :
    Hilt_SettingDownloadActivity(),
    SettingDownloadHolder.SettingDownloadListener {

    private lateinit var adapter: SettingDownloadAdapter
    private lateinit var binding: SettingDownloadActivityBinding

    private val viewModel: SettingDownloadViewModel by viewModels()

    /**
     * Holds the state present when the activity is recreated, so the first delivery of that same
     * object can be told apart from a new one. It is cleared after the first state is handled.
     */
    private var replayedState: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingDownloadActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = SettingDownloadAdapter(this)
        binding.recyclerView.adapter = adapter

        setUpToolbar()

        binding.removeAll.setOnClickListener {
            // deleteAll gets a copy because getAllData returns the adapter's own list, which
            // clearAll empties before the deletion runs in the background.
            viewModel.deleteAll(it.context, adapter.getAllData().toList())
            adapter.clearAll()
        }

        // Assigning isChecked from a ResultData state also fires this listener whenever the value
        // changes, so the shown setting is passed back to setAutoDownload.
        binding.switchDownload.setOnCheckedChangeListener { _, isChecked -> viewModel.setAutoDownload(isChecked) }
        binding.information.setOnClickListener {
            // A new tooltip is built on every tap and shown below the info icon, fading in with
            // the downloads explanation text.
            val balloon = Balloon.Builder(binding.root.context).apply {
                setArrowSize(10)
                setWidth(BalloonSizeSpec.WRAP)
                setHeight(BalloonSizeSpec.WRAP).setPadding(20)
                setArrowPosition(0.7f)
                setCornerRadius(4f)
                setAlpha(0.9f)
                setIsVisibleArrow(false)
                setText(binding.root.context.getString(R.string.downloads_icon_text))
                setTextColorResource(com.dravinix.setting.R.color.white)
                setBackgroundColorResource(com.dravinix.setting.R.color.black)
                setBalloonAnimation(BalloonAnimation.FADE)
                setLifecycleOwner(lifecycleOwner)
            }.build()
            balloon.showAlignBottom(binding.information)
        }

        // After recreation the state holder replays its last value, which was already applied.
        if (savedInstanceState != null) {
            replayedState = viewModel.state.value
        }
        observe(viewModel.state, ::onViewStateChange)
        viewModel.getData()
    }

    private fun onViewStateChange(viewState: SettingDownloadViewState) {
        // Identity, not equality, decides a replay, so only the very object seen at recreation
        // counts; a new but equal state is handled normally.
        val isReplay = viewState === replayedState
        replayedState = null
        // ResultData is applied even on replay, because the recreated views start empty. Only the
        // navigation states skip a replay, so returning to this screen does not open the session
        // again.
        when (viewState) {
            is SettingDownloadViewState.ResultData -> {
                adapter.setData(viewState.data)
                binding.switchDownload.isChecked = viewState.isAuto
                binding.removeAll.isVisible = viewState.data.isNotEmpty()
            }

            is SettingDownloadViewState.CreateAudioSessionSuccess -> {
                if (isReplay) return
                val bundle = Bundle().apply {
                    putInt("session_mode", 3)
                    putInt("session_id", viewState.createdSessionId)
                    putParcelable("session", viewState.track)
                    putBoolean("is_offline", true)
                }
                NavigationManager.navPreSession(this, bundle)
            }

            is SettingDownloadViewState.CreateAudioSessionFailure -> {
                if (isReplay) return
                val bundle = Bundle().apply {
                    putInt("session_mode", 3)
                    putInt("session_id", viewState.createdSessionId)
                    putParcelable("session", viewState.track)
                    putBoolean("is_offline", true)
                }
                NavigationManager.navPreSession(this, bundle)
            }

            else -> {}
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.title.text = getString(R.string.downloads_availableOffline)
        binding.toolbar.buttonClose.visibility = View.GONE
        binding.toolbar.buttonBack.setOnClickListener { finish() }
    }

    /**
     * A row tap asks for a session for that track; the result comes back later as a
     * CreateAudioSession state.
     */
    override fun onClicked(data: TrackModel) {
        viewModel.createAudioSession(data)
    }

    /**
     * The row is removed from the adapter first, then the view model gets the remaining list and
     * the deleted track.
     */
    override fun onDeleted(data: TrackModel) {
        val newDataList = adapter.getDataAfterDelete(data)
        viewModel.delete(this, newDataList, data)
    }
}
