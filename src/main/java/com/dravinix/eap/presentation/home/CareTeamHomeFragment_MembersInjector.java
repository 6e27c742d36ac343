/*
 * Supplies a CareTeamHomeFragment with its user manager, progress dialog and tracking
 * dependencies, drawn from three providers. A caller builds the injector once, through create or
 * the constructor. It then calls injectMembers on each fragment instance, and each such call asks
 * every provider for a new get. Whether fragments share instances therefore depends on how the
 * providers are scoped. The static inject methods set one field from a value already in hand, with
 * no provider involved.
 */
package com.dravinix.eap.presentation.home;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.tracking.DraviNixTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's userManager, progressDialog and draviNixTracking fields. Those fields must be
 * visible within this package, because they are assigned directly.
 */
public final class CareTeamHomeFragment_MembersInjector implements MembersInjector<CareTeamHomeFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<DraviNixTracking> draviNixTrackingProvider;

  public CareTeamHomeFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<DraviNixTracking> draviNixTrackingProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.draviNixTrackingProvider = draviNixTrackingProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<CareTeamHomeFragment> create(
      Provider<UserManager> userManagerProvider, Provider<ProgressBarDialog> progressDialogProvider,
      Provider<DraviNixTracking> draviNixTrackingProvider) {
    return new CareTeamHomeFragment_MembersInjector(userManagerProvider, progressDialogProvider, draviNixTrackingProvider);
  }

  @Override
  public void injectMembers(CareTeamHomeFragment instance) {
    // Fields are set in a fixed order: user manager, then progress dialog, then tracking. If a
    // provider throws, the fields after it stay unset.
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectDraviNixTracking(instance, draviNixTrackingProvider.get());
  }

  public static void injectUserManager(CareTeamHomeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectProgressDialog(CareTeamHomeFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectDraviNixTracking(CareTeamHomeFragment instance,
      DraviNixTracking draviNixTracking) {
    instance.draviNixTracking = draviNixTracking;
  }
}
