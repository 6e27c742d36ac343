/*
 * A Dagger module that supplies one PlaybackController, built from the injected Context and scoped
 * as a singleton.
 */
package com.dravinix.media.di

import android.content.Context
import com.dravinix.media.audio.PlaybackController
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MediaModule {
    @Provides
    @Singleton
    fun providePlaybackController(context: Context): PlaybackController =
        PlaybackController(context)
}
