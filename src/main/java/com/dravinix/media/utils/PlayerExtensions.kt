package com.dravinix.media.utils

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes

/**
 * Loads [videoUrl] with the subtitle file at [subtitleUrl] (none when blank) and turns text tracks
 * on. On the first load playback starts from the beginning; a later call keeps the position, so
 * changing the subtitle does not restart the video.
 */
fun ExoPlayer.setSubtitles(context: Context, subtitleUrl: String, videoUrl: String, isFirstLoad: Boolean = false) {
    val position = if (isFirstLoad) 0L else currentPosition
    val dataSourceFactory = DefaultDataSource.Factory(context)
    val videoSource = DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl))
    val source: MediaSource = if (subtitleUrl.isBlank()) {
        videoSource
    } else {
        val subtitle = MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUrl))
            .setMimeType(if (subtitleUrl.substringBefore('?').endsWith(".srt")) MimeTypes.APPLICATION_SUBRIP else MimeTypes.TEXT_VTT)
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()
        MergingMediaSource(videoSource, SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(subtitle, C.TIME_UNSET))
    }
    trackSelectionParameters = trackSelectionParameters.buildUpon()
        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, subtitleUrl.isBlank())
        .build()
    setMediaSource(source, position)
    prepare()
}
