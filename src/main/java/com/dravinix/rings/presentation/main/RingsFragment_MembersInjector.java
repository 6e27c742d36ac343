package com.dravinix.rings.presentation.main;

import com.dravinix.foundation.manager.UserManager;
import com.dravinix.tracking.DraviNixTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RingsFragment_MembersInjector implements MembersInjector<RingsFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DraviNixTracking> draviNixTrackingProvider;

  public RingsFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<DraviNixTracking> draviNixTrackingProvider) {
    this.userManagerProvider = userManagerProvider;
    this.draviNixTrackingProvider = draviNixTrackingProvider;
  }

  public static MembersInjector<RingsFragment> create(Provider<UserManager> userManagerProvider,
      Provider<DraviNixTracking> draviNixTrackingProvider) {
    return new RingsFragment_MembersInjector(userManagerProvider, draviNixTrackingProvider);
  }

  @Override
  public void injectMembers(RingsFragment instance) {
    // userManager is set before draviNixTracking. Each call asks both providers again, so scoping
    // decides whether instances are reused.
    injectUserManager(instance, userManagerProvider.get());
    injectDraviNixTracking(instance, draviNixTrackingProvider.get());
  }

  // Assigns the field directly, so userManager must stay non-private and reachable from this
  // package.
  public static void injectUserManager(RingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  // Assigns the field directly, so draviNixTracking must stay non-private and reachable from this
  // package.
  public static void injectDraviNixTracking(RingsFragment instance, DraviNixTracking draviNixTracking) {
    instance.draviNixTracking = draviNixTracking;
  }
}
