/*
 * Opens VideoPlayerActivity through AppScreens with a video link and waits for the player to load
 * the file named by the server's config. It then waits until playback time advances or an error
 * appears. Next it opens SubtitleSelectionBottomSheet, taps the second row, and checks that the
 * picked language reached both the callback and the UserManager subtitle locale. Finally the back
 * button is tapped and the activity must be finishing. Each wait polls through awaitMain, and the
 * main looper is advanced 50 ms per poll wherever timed work has to run.
 */
package com.dravinix.media.player

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.circles.awaitMain
import com.dravinix.domain.models.SubtitleModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getSubtitleLocale
import com.dravinix.media.R
import com.dravinix.testing.AppScreens
import com.dravinix.testing.open
import com.dravinix.testing.signIn
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The full-screen video player (which its back button leaves) and the subtitle picker, on the real application and
 * its component; Vimeo's config service is the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerScreenTest : AppScreens() {

    /**
     * The link goes in the VIDEO_URL extra. The activity is cast so that its fragment manager can
     * host the sheet later.
     */
    private fun player(url: String) = open(Intent(app, VideoPlayerActivity::class.java).putExtra("VIDEO_URL", url)) as FragmentActivity

    @Test
    fun aVimeoLinkPlaysTheFirstFileOfItsConfigAndAPickedSubtitleIsKept() {
        server.signIn()
        val activity = player("https://player.vimeo.com/video/7403?h=ab12")
        val video = activity.findViewById<PlayerView>(R.id.playerViewVideo).player!!
        awaitMain { video.currentMediaItem != null }
        // The expected URI is the server's base URL plus the first file path in the config for
        // video 7403.
        assertEquals("${server.baseUrl}media/videos/7403-720.mp4", video.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The file loads and plays: its time runs, with no error.
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Stopping on an error as well keeps the wait from running to its timeout, and the
            // next assertion then reports the error.
            video.currentPosition > 0 || video.playerError != null
        }
        assertNull(video.playerError)

        val picked = mutableListOf<String>()
        SubtitleSelectionBottomSheet.show(activity.supportFragmentManager,
            listOf(SubtitleModel("", "", "Off"), SubtitleModel("fr", "u2", "French"))) { picked += it }
        val sheet = activity.supportFragmentManager.findFragmentByTag("SubtitleSelectionBottomSheet")!!
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.subtitlesRecyclerView)
        // Row 1 is French, and row 0 is Off.
        awaitMain { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // Kept, then the sheet closes a moment later.
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The sheet closes after a delay, so the looper is advanced until it is gone.
            activity.supportFragmentManager.findFragmentByTag("SubtitleSelectionBottomSheet") == null
        }
        assertEquals(listOf("fr"), picked)
        assertEquals("fr", runBlocking { UserManager.getInstance(app).getSubtitleLocale().first() })

        // Its back button shows over the player and leaves.
        tapOn(activity.shown(R.id.buttonBack))
        assertTrue(activity.isFinishing)
    }

}
