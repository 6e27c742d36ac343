/*
 * Wraps one shared ExoPlayer, provided as a DI singleton. It plays either audio streamed from a
 * URI or a looping background sound from raw resources. The background choice and volume come from
 * the local_data preferences: the stored id indexes BackgroundSound.list_background and defaults
 * to 2, and the volume defaults to 1. Callers switch modes with settingAudioPlayer (single pass,
 * half volume) or with settingBackgroundPlayer or initializeBackgroundSound (repeat all, stored
 * volume) before loading media.
 */
package com.dravinix.media.audio

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class PlaybackController @Inject constructor(
    private val context: Context,
) {
    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
    val sharedPreference: SharedPreferences = context.getSharedPreferences(LocalMediaDataKey.localData, MODE_PRIVATE)
    /**
     * Set on every pause call. When true, resume does nothing until pause is called again without
     * the flag.
     */
    var isForcePause: Boolean = false

    init {
        Timber.e("initializing PlaybackController")
    }

    /**
     * Loads the stored background and then pauses it at once, so the sound is prepared but silent
     * until resume.
     */
    fun initializeBackgroundSound(){
        val volume = sharedPreference.getFloat(LocalMediaDataKey.backgroundVolume, 1f)
        val id = sharedPreference.getInt(LocalMediaDataKey.backgroundId, 2)
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true
        player.volume = volume
        setMediaItemBackground(BackgroundSound.list_background[id].audioUrl)
        player.pause()
        Timber.e("Background_is_playing: ${BackgroundSound.list_background[id].name}. volume: $volume")
    }

    fun settingAudioPlayer(){
        Timber.e("PlaybackController - settingAudioPlayer")
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.playWhenReady = true
        player.volume = 0.5f
    }

    /**
     * Unlike initializeBackgroundSound, this leaves a running track alone and starts the stored
     * one only when nothing is playing.
     */
    fun settingBackgroundPlayer(){
        Timber.e("PlaybackController - settingBackgroundPlayer")
        // Shadows the field with a fresh handle to the same preferences file.
        val sharedPreference = context.getSharedPreferences(LocalMediaDataKey.localData, MODE_PRIVATE)
        val volume = sharedPreference.getFloat(LocalMediaDataKey.backgroundVolume, 1f)
        val id = sharedPreference.getInt(LocalMediaDataKey.backgroundId, 2)
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true
        player.volume = volume
        if(player.isPlaying) Timber.e("isplaying: true") else {
            setMediaItemBackground(BackgroundSound.list_background[id].audioUrl)
            Timber.e("Background_is_playing: ${BackgroundSound.list_background[id].name}. volume: $volume")
        }
    }

    fun settingPlayerVolume(value: Float){
        Timber.e("PlaybackController - settingPlayerVolume $value")
            player.volume = value
    }

    /**
     * Calls prepare but not play, so whether playback starts depends on the playWhenReady value
     * set by a setting method.
     */
    fun setMediaItem(url: String){
        val mediaItem = MediaItem.fromUri(url)
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    /**
     * Example: after pause(true) this does nothing; after pause() it plays again.
     */
    fun resume(){
        if (!player.isPlaying && !isForcePause) {
            player.play()
        }
    }

    fun pause(isForcePause: Boolean = false){
        this.isForcePause = isForcePause
        player.pause()
    }

    fun isPlaying(): Boolean = player.isPlaying

    fun pauseIfBackground(){
        val playInBackground = sharedPreference.getBoolean(LocalMediaDataKey.playInBackground, false)
        if(!playInBackground) player.pause()
    }

    /**
     * url is a raw resource id. The load is skipped when the stored background already uses this
     * resource and the player is running. -1 (Silent) only pauses.
     */
    fun setMediaItemBackground(url: Int) {
        val id = sharedPreference.getInt(LocalMediaDataKey.backgroundId, 2)
        if(BackgroundSound.list_background[id].audioUrl == url && player.isPlaying){
            return
        } else if (url == -1){
            player.pause()
            return
        }
        // Builds a raw-resource URI, and a progressive source whose factory always returns the
        // same RawResourceDataSource instance.
        val rawResourceDataSource = DataSpec(RawResourceDataSource.buildRawResourceUri(url))
        val dataSource = RawResourceDataSource(context)
        // The player opens (and closes) the source itself; opening it here too left a descriptor open.
        val mediaItem: MediaItem = MediaItem.Builder().setUri(rawResourceDataSource.uri).build()
        val factory = DataSource.Factory {dataSource}
        val audioSource = ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem)
        // prepare(MediaSource) replaces whatever was loaded before, and play then starts it.
        player.prepare(audioSource)
        player.play()
    }

}
