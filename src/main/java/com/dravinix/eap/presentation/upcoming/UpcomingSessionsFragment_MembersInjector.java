/*
 * Sets the draviNixTracking field of an UpcomingSessionsFragment from a stored DraviNixTracking
 * provider. injectMembers reads the provider and passes the value to the static setter.
 */
package com.dravinix.eap.presentation.upcoming;

import com.dravinix.tracking.DraviNixTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns draviNixTracking directly, so that field must stay reachable from this package.
 */
public final class UpcomingSessionsFragment_MembersInjector implements MembersInjector<UpcomingSessionsFragment> {
  private final Provider<DraviNixTracking> draviNixTrackingProvider;

  public UpcomingSessionsFragment_MembersInjector(
      Provider<DraviNixTracking> draviNixTrackingProvider) {
    this.draviNixTrackingProvider = draviNixTrackingProvider;
  }

  public static MembersInjector<UpcomingSessionsFragment> create(
      Provider<DraviNixTracking> draviNixTrackingProvider) {
    return new UpcomingSessionsFragment_MembersInjector(draviNixTrackingProvider);
  }

  @Override
  public void injectMembers(UpcomingSessionsFragment instance) {
    // Pulls a value from the provider on every injectMembers call. Whether that is the same
    // tracking object each time depends on how the provider is bound.
    injectDraviNixTracking(instance, draviNixTrackingProvider.get());
  }

  /**
   * The static form lets a caller assign a tracking instance it already holds, without going
   * through the provider.
   */
  public static void injectDraviNixTracking(UpcomingSessionsFragment instance,
      DraviNixTracking draviNixTracking) {
    instance.draviNixTracking = draviNixTracking;
  }
}
