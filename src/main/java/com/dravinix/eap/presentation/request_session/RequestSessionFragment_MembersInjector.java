/*
 * Sets the userManager field of a RequestSessionFragment. injectMembers pulls a fresh value from
 * the held Provider each time it runs and hands it to the static injectUserManager, which callers
 * can also use directly with an instance they already have.
 */
package com.dravinix.eap.presentation.request_session;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestSessionFragment_MembersInjector implements MembersInjector<RequestSessionFragment> {
  private final Provider<UserManager> userManagerProvider;

  public RequestSessionFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RequestSessionFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new RequestSessionFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(RequestSessionFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package. Whatever value is
  // passed, null included, is stored as given.
  public static void injectUserManager(RequestSessionFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
