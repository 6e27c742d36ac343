/*
 * Supplies the tracking object by passing the Application taken from a provider to the method on
 * TrackingModule's shared INSTANCE. If the module method returns null,
 * Preconditions.checkNotNullFromProvides throws instead of handing null to the rest of the graph.
 */
package com.dravinix.tracking.di;

import android.app.Application;

import com.dravinix.tracking.DraviNixTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesDraviNixTrackingFactory implements Factory<DraviNixTracking> {
  private final Provider<Application> applicationProvider;

  public TrackingModule_ProvidesDraviNixTrackingFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Caches nothing, so every call reads the provider again and asks the module for a value again.
   */
  @Override
  public DraviNixTracking get() {
    return providesDraviNixTracking(applicationProvider.get());
  }

  public static TrackingModule_ProvidesDraviNixTrackingFactory create(
      Provider<Application> applicationProvider) {
    return new TrackingModule_ProvidesDraviNixTrackingFactory(applicationProvider);
  }

  /**
   * This static path needs no provider, and the same null check applies to it.
   */
  public static DraviNixTracking providesDraviNixTracking(Application application) {
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.providesDraviNixTracking(application));
  }
}
