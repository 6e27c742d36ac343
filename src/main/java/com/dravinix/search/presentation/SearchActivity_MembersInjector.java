/*
 * Fills SearchActivity's userManager field: injectMembers takes one UserManager from the provider
 * on each call and hands it to the static setter, which can also be called directly with an
 * instance already in hand.
 */
package com.dravinix.search.presentation;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<UserManager> userManagerProvider;

  public SearchActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<UserManager> userManagerProvider) {
    return new SearchActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(SearchActivity instance, UserManager userManager) {
    // Assigns the field from another class, so userManager must stay non-private and visible
    // within this package.
    instance.userManager = userManager;
  }
}
