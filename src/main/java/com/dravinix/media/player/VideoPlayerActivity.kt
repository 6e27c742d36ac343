/*
 * Hosts the video player screen, reached through the two deep-link names. On first creation it
 * adds a VideoPlayerFragment to the container and copies the intent's VIDEO_URL extra into the
 * fragment's arguments.
 */
package com.dravinix.media.player

import android.os.Bundle
import androidx.fragment.app.commit
import com.dravinix.media.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

// spaces_tutorial_player: NavigationManager.navSpaceTutorialPlayer plays the spaces tutorial video here.
@AppDeepLink(value = ["video_player", "spaces_tutorial_player"])
@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second player.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_video_player, VideoPlayerFragment::class.java, Bundle().apply {
                    // The extra may be absent; the fragment then receives null and loads nothing.
                    putString("VIDEO_URL", intent.getStringExtra("VIDEO_URL"))
                }, null)
            }
        }
    }
}
