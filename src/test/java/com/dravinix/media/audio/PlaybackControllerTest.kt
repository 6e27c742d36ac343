/*
 * Writes a background sound id and volume to the shared preferences that PlaybackController reads,
 * builds the controller on the Robolectric application, and checks its player after
 * initializeBackgroundSound. It then checks that resume does not lift a forced pause but does lift
 * a plain one. The test owns the player, so it releases it at the end.
 */
package com.dravinix.media.audio

import android.app.Application
import android.content.Context.MODE_PRIVATE
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackControllerTest {

    @Test
    fun theSavedBackgroundSoundLoopsAtItsVolumeAndAForcedPauseHoldsItUntilAPlainOne() {
        val context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the values are stored before the controller is built.
        context.getSharedPreferences(LocalMediaDataKey.localData, MODE_PRIVATE).edit()
            .putInt(LocalMediaDataKey.backgroundId, 1).putFloat(LocalMediaDataKey.backgroundVolume, 0.4f).commit()
        val controller = PlaybackController(context)
        val player = controller.player

        controller.initializeBackgroundSound()
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertEquals(0.4f, player.volume)
        assertEquals(RawResourceDataSource.buildRawResourceUri(BackgroundSound.list_background[1].audioUrl), player.currentMediaItem?.localConfiguration?.uri)
        // Initialising loads the sound but does not start it.
        assertFalse(player.playWhenReady)

        controller.pause(isForcePause = true)
        controller.resume()
        assertFalse(player.playWhenReady)
        // A plain pause replaces the forced one, so the next resume plays again.
        controller.pause()
        controller.resume()
        assertTrue(player.playWhenReady)
        player.release()
    }
}
