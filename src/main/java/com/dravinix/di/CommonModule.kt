package com.dravinix.di

import android.content.Context

import com.dravinix.foundation.manager.UserManager

import dagger.Module
import dagger.Provides

@Module
object CommonModule {
    /**
     * This is unscoped, so Dagger calls getInstance on every injection.
     */
    @Provides
    fun provideUserManager(context: Context): UserManager =
        UserManager.getInstance(context)
}
