/*
 * Plays one remote video in an ExoPlayer view that fills a 16:9 strip across the screen width,
 * with a custom control overlay for volume and a fullscreen toggle. onCreate inflates the layout,
 * binds the overlay, sizes the player and calls init. init builds the player and enqueues a
 * Retrofit request, and that request's callback later sets the media item from the first file link
 * in the response. stopPlayer saves the position and window on pause and stop, and init passes
 * them to seekTo when the player is built again in onRestart.
 */
package com.dravinix.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dravinix.common.bases.BaseActivity
import com.dravinix.media.databinding.CustomExoControllerVideoViewBinding
import com.dravinix.media.video.network.VimeoClientAPI
import com.dravinix.media.video.network.VimeoInterface
import com.dravinix.media.video.vimeo.VimeoResponse
import com.dravinix.video.databinding.ActivityVideoSessionBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoSessionActivity() : BaseActivity() {
    private lateinit var playerVideo: SimpleExoPlayer
    private lateinit var bindingLayoutPlayerMask: CustomExoControllerVideoViewBinding
    /**
     * playbackPosition and currentWindow start at 0, are written by stopPlayer and are read by
     * seekTo in init.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    /**
     * Set by setHeightPlayerView and reused when leaving fullscreen, so the player returns to the
     * same portrait height.
     */
    private var heightPlayerView: Int = 0
    private var isFullScreen: Boolean = false

    private lateinit var binding: ActivityVideoSessionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // volumeSetting and fullScreenSetting reach the overlay's views through this binding, so
        // it must be bound before init runs.
        bindingLayoutPlayerMask = DataBindingUtil.bind(
            binding.root.findViewById(R.id.custom_layout)
        )!!

        // This must run before the next line, because heightPlayerView stays 0 until it is
        // computed here.
        setHeightPlayerView()

        binding.playerViewVideo.layoutParams.height = heightPlayerView

        init()

        binding.showMoreClass.text = "The first day of class always creates some nervousness, even for seasoned instructors. It helps to have a mental checklist of objectives to accomplish so that you and your students come away with the impression that the course is off to a good start."

        binding.showMoreClass.setShowingLine(4)

        binding.showMoreTrainer.text = "The Turkish Education Association (TED) wanted to strengthen its local trainer resources and used Cambridge English\u2019s Train the Trainer course to do so. It helped experienced teachers and teacher trainers improve their skills such as how to observe and give feedback to teachers."

        binding.showMoreTrainer.setShowingLine(4)
    }

    /**
     * Only the successful Vimeo callback calls this, and only with a non-empty link.
     */
    private fun createMediaItem(url: String) {
        val mediaItem: MediaItem = MediaItem.fromUri(url)
        playerVideo.setMediaItem(mediaItem)
    }

    private fun init() {
        playerVideo = SimpleExoPlayer.Builder(this).build()
        binding.playerViewVideo.player = playerVideo

        // The request is enqueued and returns at once, so the player is prepared below before any
        // media item exists, and the item arrives when the callback runs.
        callVimeoAPIRequest()

        playerVideo.playWhenReady = true
        playerVideo.seekTo(currentWindow, playbackPosition)
        playerVideo.prepare()

        volumeSetting()
        fullScreenSetting()

    }

    private fun volumeSetting() {
        val seekbarVolume: SeekBar = bindingLayoutPlayerMask.videoSeekbarVolume
        val buttonVolume = bindingLayoutPlayerMask.videoButtonVolume

        buttonVolume.setOnClickListener {
            // Toggle the volume seekbar visibility
            if (seekbarVolume.visibility == View.GONE) {
                seekbarVolume.visibility = View.VISIBLE
            } else {
                seekbarVolume.visibility = View.GONE
            }
        }

        // The progress is set before the listener is attached, so it does not trigger a volume
        // change.
        seekbarVolume.progress = 100

        seekbarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The value is divided by 100, so progress 100 gives volume 1.0 and 35 gives 0.35;
                // this runs for user drags and for code changes alike.
                playerVideo.volume = (progress.toDouble() / 100).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //Nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //Nothing
            }

        })
    }

    private fun fullScreenSetting() {
        val buttonFullScreen = bindingLayoutPlayerMask.videoButtonFullscreen

        // Each click applies the layout for the current flag and then flips the flag, so the flag
        // afterwards describes the layout just shown.
        buttonFullScreen.setOnClickListener {
            if (!isFullScreen) {
                binding.playerViewVideo.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.containerInformation.visibility = View.GONE

                buttonFullScreen.setImageDrawable(
                    ContextCompat.getDrawable(applicationContext, com.dravinix.media.R.drawable.media_icon_fullscreen_black)
                )

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                binding.playerViewVideo.layoutParams.height = heightPlayerView
                binding.containerInformation.visibility = View.VISIBLE
                buttonFullScreen.setImageDrawable(
                    ContextCompat.getDrawable(applicationContext, com.dravinix.media.R.drawable.media_icon_fullscreen_black)
                )

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            isFullScreen = !isFullScreen
        }
    }

    private fun setHeightPlayerView() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Integer math gives, for a 1080 px wide screen, 1080 * 9 / 16 = 607 px.
        heightPlayerView = width * 9 / 16
    }

    private fun callVimeoAPIRequest() {
        // The !! throws if the shared client is null.
        VimeoClientAPI.client!!.create(VimeoInterface::class.java)
            .getVimeoUrlResponseWithUrl("https://player.vimeo.com/video/641013591/config?h=VIDEO_HASH")
            .enqueue(object : Callback<VimeoResponse?> {
                override fun onResponse(
                    call: Call<VimeoResponse?>,
                    response: Response<VimeoResponse?>
                ) {
                    // Non-2xx replies and empty bodies are ignored, which leaves the player with
                    // no media item.
                    if (response.isSuccessful && response.body() != null) {
                        val arrayFiles = response.body()?.files
                        if (arrayFiles != null && arrayFiles.isNotEmpty()) {
                            val firstVimeo = arrayFiles[0]
                            // A missing link becomes an empty string and fails the length check,
                            // so no item is set.
                            val link = firstVimeo.link ?: ""

                            if (link.length > 0) {
                                createMediaItem(link)
                            }
                        }
                    }
                }

                // A network failure is ignored in the same way, and the player stays empty.
                override fun onFailure(call: Call<VimeoResponse?>, t: Throwable) {
                    //Nothing
                }
            })
    }


    private fun hideSystemUi() {
        // This is applied on every resume, so the bars are hidden again after the user returns to
        // the activity.
        binding.playerViewVideo.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the player alive and saves its position so it can be resumed.
        stopPlayer()
    }

    override fun onRestart() {
        super.onRestart()
        // The player was released in onStop, so it is built again and asks for the video again.
        init()
    }

    override fun onStop() {
        super.onStop()
        // The position is saved from the live player before release, because a released player
        // cannot be queried or reused.
        stopPlayer()
        playerVideo.release()
    }

    /**
     * This must be called before release, since it reads currentPosition and currentWindowIndex
     * from the player.
     */
    private fun stopPlayer() {
        playerVideo.playWhenReady = false
        playbackPosition = playerVideo.currentPosition
        currentWindow = playerVideo.currentWindowIndex
    }
}
