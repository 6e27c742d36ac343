/*
 * Sets the userManager field on a CreditDetailsActivity. Each injectMembers call reads one
 * UserManager from the stored provider and passes it to injectUserManager, the static setter that
 * also serves callers already holding the object.
 */
package com.dravinix.eap.presentation.credit_details;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditDetailsActivity_MembersInjector implements MembersInjector<CreditDetailsActivity> {
  /**
   * Resolved once per injectMembers call; the provider's scope decides whether each call sees the
   * same UserManager.
   */
  private final Provider<UserManager> userManagerProvider;

  public CreditDetailsActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CreditDetailsActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new CreditDetailsActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CreditDetailsActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, which only compiles while userManager stays non-private.
   */
  public static void injectUserManager(CreditDetailsActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
