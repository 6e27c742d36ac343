/*
 * Fills the userManager field of a BookingFlowActivity. injectMembers takes one UserManager from
 * the provider per call and hands it to the static injectUserManager, which a caller holding a
 * UserManager can also call directly.
 */
package com.dravinix.eap.presentation.common_booking_flow;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingFlowActivity_MembersInjector implements MembersInjector<BookingFlowActivity> {
  /**
   * Queried on every injectMembers call; whether repeated calls share one UserManager depends on
   * how the provider is scoped.
   */
  private final Provider<UserManager> userManagerProvider;

  public BookingFlowActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BookingFlowActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new BookingFlowActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BookingFlowActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * A plain assignment, so userManager must not be private in BookingFlowActivity.
   */
  public static void injectUserManager(BookingFlowActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
