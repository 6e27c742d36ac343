package com.dravinix.tracking.di

import android.app.Application
import com.dravinix.tracking.DraviNixTracking
import dagger.Module
import dagger.Provides

@Module
object TrackingModule {

    /**
     * No scope annotation here, so Dagger calls getInstance on every injection of DraviNixTracking.
     */
    @Provides
    fun providesDraviNixTracking(application: Application): DraviNixTracking {
        return DraviNixTracking.getInstance(application)
    }
}
