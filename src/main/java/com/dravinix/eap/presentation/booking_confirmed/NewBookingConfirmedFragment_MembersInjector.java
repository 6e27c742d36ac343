/*
 * Fills the userManager field of a NewBookingConfirmedFragment. injectMembers takes a UserManager
 * from the stored Provider and hands it to the static injectUserManager, which writes the field.
 */
package com.dravinix.eap.presentation.booking_confirmed;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBookingConfirmedFragment_MembersInjector implements MembersInjector<NewBookingConfirmedFragment> {
  private final Provider<UserManager> userManagerProvider;

  public NewBookingConfirmedFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NewBookingConfirmedFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new NewBookingConfirmedFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(NewBookingConfirmedFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(NewBookingConfirmedFragment instance,
      UserManager userManager) {
    // This writes the field directly, so userManager must not be private. Whatever the Provider
    // returned is stored unchanged.
    instance.userManager = userManager;
  }
}
