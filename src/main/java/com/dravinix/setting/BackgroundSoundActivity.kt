/*
 * Lets the user pick one of five background sounds and a volume level, storing the sound id,
 * volume, a play-in-background flag and a one-time notice flag in SharedPreferences, and pushing
 * sound and volume to the injected PlaybackController. onCreate reads the stored values, restores
 * the screen through the chose* helpers, then wires the listeners. The chose* helpers only update
 * icons and the seek bar, while the button handlers also switch the player's media item and save
 * the id. The volume field is shared by the seek bar listener and the helpers. Playback is resumed
 * in onResume and paused in onDestroy.
 */
package com.dravinix.setting

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.dravinix.media.audio.BackgroundSound
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.media.audio.PlaybackController
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.setting.databinding.ActivityBackgroundSoundBinding
import com.dravinix.setting.presentation.BGMBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AppDeepLink("background_sound")
@AndroidEntryPoint
class BackgroundSoundActivity : Hilt_BackgroundSoundActivity() {

    @Inject
    lateinit var playerBackgroundController: PlaybackController
    private lateinit var binding: ActivityBackgroundSoundBinding

    /**
     * Last nonzero volume, from 0 to 1; a seek bar move to 0 leaves it untouched, so picking a
     * sound after silence brings back the earlier level, e.g. 0.35 becomes progress 35.
     */
    private var volume = 0f

    /**
     * Created once in onCreate and reused by every listener; each change is written with commit(),
     * which saves synchronously.
     */
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var sharedPreference: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackgroundSoundBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        sharedPreference = getSharedPreferences(LocalMediaDataKey.localData, MODE_PRIVATE)
        editor = sharedPreference.edit()

        // Default 2 picks the forest branch on first launch; a stored value outside 0..4 matches
        // no branch of the when below, leaving the icons as the layout sets them.
        val backgroundID = sharedPreference.getInt("background_id", 2)
        val isPlayInBackground = sharedPreference.getBoolean("playInBackground", false)
        val isShowBGMBottomSheet = sharedPreference.getBoolean("showBGMBottomSheet", true)

        binding.switchPlaySoundBackground.isChecked = isPlayInBackground

        // Attached after isChecked is set, so restoring the saved state does not write it back.
        binding.switchPlaySoundBackground.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                editor.putBoolean("playInBackground", true)
                editor.commit()
            } else {
                editor.putBoolean("playInBackground", false)
                editor.commit()
            }
        }

        Timber.e(playerBackgroundController.player.volume.toString())


        // Only restores icons and seek bar; setMediaItemBackground is not called here, so the
        // player keeps whatever item it already has.
        when (backgroundID) {
            0 -> choseSilence()
            1 -> choseRain()
            2 -> choseForest()
            3 -> choseBeach()
            4 -> choseFire()
        }

        // Each button's list_background index matches the id it stores. The icon and seek bar
        // change first, then the audio switches, then the id is saved.
        binding.buttonSilence.setOnClickListener {
            choseSilence()
            playerBackgroundController.setMediaItemBackground(BackgroundSound.list_background[0].audioUrl)
            editor.putInt("background_id", 0)
            editor.commit()
        }

        binding.buttonRain.setOnClickListener {
            choseRain()
            playerBackgroundController.setMediaItemBackground(BackgroundSound.list_background[1].audioUrl)
            editor.putInt("background_id", 1)
            editor.commit()
        }

        binding.buttonForest.setOnClickListener {
            choseForest()
            playerBackgroundController.setMediaItemBackground(BackgroundSound.list_background[2].audioUrl)
            editor.putInt("background_id", 2)
            editor.commit()
        }

        binding.buttonBeach.setOnClickListener {
            choseBeach()
            playerBackgroundController.setMediaItemBackground(BackgroundSound.list_background[3].audioUrl)
            editor.putInt("background_id", 3)
            editor.commit()
        }

        binding.buttonFire.setOnClickListener {
            choseFire()
            playerBackgroundController.setMediaItemBackground(BackgroundSound.list_background[4].audioUrl)
            editor.putInt("background_id", 4)
            editor.commit()
        }

        // Read after the restore above and before the seek bar listener exists, so setting
        // progress here does not reach the player or preferences; the default 1f maps to progress
        // 100.
        volume = sharedPreference.getFloat("background_volume", 1f)

        // Setup SeekBar Volume
        settingSeekBarVolumeBackground(binding.seekbarVolumeBackground)

        setUpToolbar()

        // Show the background music notice bottom sheet only once
        if (isShowBGMBottomSheet) {
            val modalBottomSheet = BGMBottomSheet {

            }
            // The flag is cleared right after showing, so the sheet appears once even if it is
            // never dismissed.
            modalBottomSheet.show(supportFragmentManager, "BGM_BOTTOM_SHEET_TAG")
            editor.putBoolean("showBGMBottomSheet", false)
            editor.commit()
        }
    }

    /**
     * With the listener attached, setting progress to 0 pushes volume 0 to the player and stores 0
     * as background_volume, while the volume field keeps the last nonzero level.
     */
    private fun choseSilence() {
        binding.buttonSilence.setImageResource(R.drawable.setting_icon_silence_selected)
        binding.buttonRain.setImageResource(R.drawable.setting_icon_rain)
        binding.buttonForest.setImageResource(R.drawable.setting_icon_forest)
        binding.buttonBeach.setImageResource(R.drawable.setting_icon_beach)
        binding.buttonFire.setImageResource(R.drawable.setting_icon_fire)
        binding.seekbarVolumeBackground.isEnabled = false
        binding.seekbarVolumeBackground.progress = 0
    }

    /**
     * Enabling the bar and restoring progress from the volume field lets the listener reapply that
     * level to the player and save it.
     */
    private fun choseRain() {
        binding.buttonSilence.setImageResource(R.drawable.setting_icon_silence)
        binding.buttonRain.setImageResource(R.drawable.setting_icon_rain_selected)
        binding.buttonForest.setImageResource(R.drawable.setting_icon_forest)
        binding.buttonBeach.setImageResource(R.drawable.setting_icon_beach)
        binding.buttonFire.setImageResource(R.drawable.setting_icon_fire)
        binding.seekbarVolumeBackground.isEnabled = true
        getVolumeBeforeMute()
    }

    private fun choseForest() {
        binding.buttonSilence.setImageResource(R.drawable.setting_icon_silence)
        binding.buttonRain.setImageResource(R.drawable.setting_icon_rain)
        binding.buttonForest.setImageResource(R.drawable.setting_icon_forest_selected)
        binding.buttonBeach.setImageResource(R.drawable.setting_icon_beach)
        binding.buttonFire.setImageResource(R.drawable.setting_icon_fire)
        binding.seekbarVolumeBackground.isEnabled = true
        getVolumeBeforeMute()
    }

    private fun choseBeach() {
        binding.buttonSilence.setImageResource(R.drawable.setting_icon_silence)
        binding.buttonRain.setImageResource(R.drawable.setting_icon_rain)
        binding.buttonForest.setImageResource(R.drawable.setting_icon_forest)
        binding.buttonBeach.setImageResource(R.drawable.setting_icon_beach_selected)
        binding.buttonFire.setImageResource(R.drawable.setting_icon_fire)
        binding.seekbarVolumeBackground.isEnabled = true
        getVolumeBeforeMute()
    }

    private fun choseFire() {
        binding.buttonSilence.setImageResource(R.drawable.setting_icon_silence)
        binding.buttonRain.setImageResource(R.drawable.setting_icon_rain)
        binding.buttonForest.setImageResource(R.drawable.setting_icon_forest)
        binding.buttonBeach.setImageResource(R.drawable.setting_icon_beach)
        binding.buttonFire.setImageResource(R.drawable.setting_icon_fire_selected)
        binding.seekbarVolumeBackground.isEnabled = true
        getVolumeBeforeMute()
    }

    /**
     * Maps the 0..1 level to seek bar progress, e.g. 0.6 gives 60.
     */
    private fun getVolumeBeforeMute() {
        binding.seekbarVolumeBackground.progress = (volume * 100).toInt()
    }

    private fun settingSeekBarVolumeBackground(seekBar: SeekBar) {
        seekBar.progress = (volume * 100).toInt()
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 45 becomes 0.45.
                val volumeValue = (progress.toDouble() / 100).toFloat()
                Timber.e("Setting volume $volumeValue")
                // Zero is skipped so the silence choice does not erase the level to return to.
                if (volumeValue != 0.0f) {
                    volume = volumeValue
                }
                // Runs for every change, including programmatic ones from the chose* helpers,
                // since fromUser is not checked.
                playerBackgroundController.settingPlayerVolume(volumeValue)
                editor.putFloat("background_volume", volumeValue)
                editor.commit()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun setUpToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.breathe_tutorial_background_sound)
        // Only the back button is shown; it closes the screen.
        binding.toolbar.buttonClose.visibility = View.GONE
        binding.toolbar.buttonBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback whenever the screen comes to the front and the player is idle.
        if (playerBackgroundController.isPlaying().not()) {
            playerBackgroundController.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pauses on destroy here without reading the stored playInBackground flag.
        if (playerBackgroundController.isPlaying()) {
            playerBackgroundController.pause()
        }
    }

}
