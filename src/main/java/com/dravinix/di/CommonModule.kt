package com.dravinix.di

import android.content.Context

import com.dravinix.foundation.manager.UserManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object CommonModule {
    /**
     * The application context, for the classes that take a plain Context (UserManager,
     * PlaybackController, the network layer).
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * This is unscoped, so Dagger calls getInstance on every injection.
     */
    @Provides
    fun provideUserManager(context: Context): UserManager =
        UserManager.getInstance(context)
}
