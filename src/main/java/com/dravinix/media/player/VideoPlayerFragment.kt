/*
 * Plays a Vimeo video in ExoPlayer. onViewCreated wires the controller buttons, then builds and
 * prepares an empty player, then asks the Vimeo API about the last segment of the VIDEO_URL
 * argument and plays the first file link it returns. onPause records the position and whether
 * playback was running, onResume seeks back and restarts only in that case, and onDestroy releases
 * the player. Volume comes from a seek bar, and the full-screen button toggles height and
 * orientation.
 */
package com.dravinix.media.player

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.media.R
import com.dravinix.media.databinding.CustomExoControllerVideoViewBinding
import com.dravinix.media.databinding.FragmentVideoPlayerBinding
import com.dravinix.media.video.network.VimeoClientAPI
import com.dravinix.media.video.network.VimeoInterface
import com.dravinix.media.video.vimeo.VimeoResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@AndroidEntryPoint
class VideoPlayerFragment :
    Hilt_VideoPlayerFragment<FragmentVideoPlayerBinding, VideoPlayerViewModel>(R.layout.fragment_video_player) {

    /**
     * Null until init runs, so every use goes through a safe call.
     */
    private var playerVideo: SimpleExoPlayer? = null
    /**
     * Saved by stopPlayer and used as the seek target in resumePlayer.
     */
    private var playbackPosition: Long = 0
    private var currentWindow = 0
    private lateinit var playerMaskBinding: CustomExoControllerVideoViewBinding
    /**
     * Starts false, so the first tap takes the landscape branch.
     */
    private var isFullScreen = false
    /**
     * A 16:9 height from the screen width, used when leaving full screen.
     */
    private var heightPlayerView = 0
    /**
     * True only if the player was actually playing when the fragment paused.
     */
    private var shouldResume = false

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    private fun createMediaItem(url: String) {
        playerVideo?.setMediaItem(MediaItem.fromUri(url))
        playerVideo?.play()
    }

    private fun init() {
        // Built with no media item; the source is added later, when the Vimeo response arrives.
        playerVideo = SimpleExoPlayer.Builder(requireContext()).build()

        val playerView = viewBinding.playerViewVideo
        playerView.player = playerVideo

        playerView.layoutParams.height = MATCH_PARENT

        playerVideo?.also { player ->
            player.setPlayWhenReady(true)
            player.prepare()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPlayerUI()
        init()
        // A missing or blank argument skips the request and leaves the player empty.
        arguments?.getString("VIDEO_URL")?.let {
            if (it.isNotBlank()) {
                callVimeoAPIRequest(it)
            }
        }
    }

    private fun setUpPlayerUI() {
        // Binds the controller layout inside the player view; the !! throws if no binding comes
        // back, and every handler below depends on this field.
        playerMaskBinding = DataBindingUtil.bind(viewBinding.root.findViewById(R.id.custom_layout))!!

        viewBinding.buttonBack.setOnClickListener {
            requireActivity().finish()
        }

        setHeightPlayerView()

        handleSubtitleClick()

        handleVolumeClick()

        handleFullScreenClick()
    }

    private fun setHeightPlayerView() = with(DisplayMetrics()) {
        requireActivity().windowManager.defaultDisplay.getMetrics(this)
        // Integer arithmetic: a 1080 px wide screen gives 1080 * 9 / 16 = 607.
        heightPlayerView = widthPixels * 9 / 16
    }

    private fun handleSubtitleClick() {
        // The button is disabled and gets no listener, so subtitles cannot be chosen here.
        playerMaskBinding.videoButtonSubtitles.isEnabled = false
    }

    private fun handleVolumeClick() {
        with(playerMaskBinding){
            videoButtonVolume.setOnClickListener {
                with(videoSeekbarVolume){
                    // Each tap flips the seek bar between GONE and shown.
                    if (visibility == View.GONE){
                        show()
                    }else{
                        hide()
                    }
                }
            }
            // Starts at 100, which maps to volume 1.0.
            videoSeekbarVolume.progress = 100
            videoSeekbarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(p0: SeekBar, progress: Int, p2: Boolean) {
                    // Progress is divided by 100, so 40 gives a player volume of 0.4.
                    playerVideo?.volume = (progress.toFloat() / 100.0).toFloat()
                }

                override fun onStartTrackingTouch(p0: SeekBar) {}

                override fun onStopTrackingTouch(p0: SeekBar) {}
            })
        }
    }

    private fun handleFullScreenClick() {
        val playerView = viewBinding.playerViewVideo
        playerMaskBinding.videoButtonFullscreen.setOnClickListener {
            if (!isFullScreen){
                playerView.layoutParams.height= MATCH_PARENT

                playerMaskBinding.videoButtonFullscreen.setImageDrawable(ContextCompat.getDrawable(requireActivity().applicationContext, R.drawable.media_icon_fullscreen_black))
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }else{
                // Leaving full screen restores the 16:9 height computed in setHeightPlayerView.
                playerView.layoutParams.height = heightPlayerView

                playerMaskBinding.videoButtonFullscreen.setImageDrawable(ContextCompat.getDrawable(requireActivity().applicationContext, R.drawable.media_icon_fullscreen_black))
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            // Flipped after each tap, so taps alternate between landscape and portrait.
            isFullScreen = !isFullScreen
        }
    }

    private fun callVimeoAPIRequest(vimeoUrl: String) {
        // Only a successful response with a body and a non-empty files list reaches
        // createMediaItem, and a null or empty link is ignored.
        VimeoClientAPI.client!!.create(VimeoInterface::class.java)
            .getVimeoUrlResponseWithUrl(parseVimeoUrl(vimeoUrl))
            .enqueue(object : Callback<VimeoResponse?> {
                override fun onResponse(call: Call<VimeoResponse?>, response: Response<VimeoResponse?>) {
                    if (response.isSuccessful && response.body() != null) {
                        val vimeoResponse: VimeoResponse? = response.body()
                        if (!vimeoResponse?.files.isNullOrEmpty()) {
                            // Only the first entry of files is used.
                            val savedUrl = vimeoResponse?.files!![0].link ?: ""
                            if (savedUrl.isNotEmpty()){
                                createMediaItem(savedUrl)
                            }
                        }
                    }
                }
                override fun onFailure(call: Call<VimeoResponse?>, t: Throwable) {
                    // A failure is only logged, and the player stays without media.
                    Timber.e(t)
                }
            })
    }

    private fun parseVimeoUrl(vimeoUrl: String): String {
        val path = vimeoUrl.split("/")
        val removeParameters = path[path.size -1].split("?")
        Timber.e(path.toString())
        Timber.e(removeParameters.toString())

        return removeParameters[0]
    }

    private fun hideSystemUi(){
        // Set on each resume, so the bars are hidden again when the screen returns.
        viewBinding.playerViewVideo.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        resumePlayer()
    }

    override fun onPause() {
        super.onPause()
        stopPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released in onDestroy, not when the view is destroyed.
        playerVideo?.release()
    }

    private fun stopPlayer() {
        // isPlaying is read before playWhenReady is cleared, because pausing makes isPlaying
        // false.
        playerVideo?.also { player ->
            shouldResume = player.isPlaying
            player.playWhenReady = false
            playbackPosition = player.currentPosition
            currentWindow = player.currentWindowIndex
        }
    }

    private fun resumePlayer() {
        // On the first resume shouldResume is still false, so this does nothing and initial
        // playback comes from init and createMediaItem.
        if (playerVideo != null && shouldResume) {
            playerVideo?.also { player ->
                player.seekTo(playbackPosition)
                player.setPlayWhenReady(true)
            }
        }
    }
}
