/*
 * Dagger module that gives the feature a progress dialog built on the injected Activity.
 */
package com.dravinix.eap.di

import android.app.Activity

import com.dravinix.common.ProgressBarDialog

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class EapModule {

    @Provides
    @Named("EapFeature")
    fun providesProgressBarDialog(activity: Activity) =
        ProgressBarDialog(activity)
}
