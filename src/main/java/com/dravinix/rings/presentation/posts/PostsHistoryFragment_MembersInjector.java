/*
 * Fills a PostsHistoryFragment's userManager field from a UserManager provider under Dagger's
 * MembersInjector contract; the constructor and create only store the provider.
 */
package com.dravinix.rings.presentation.posts;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsHistoryFragment_MembersInjector implements MembersInjector<PostsHistoryFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PostsHistoryFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PostsHistoryFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new PostsHistoryFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PostsHistoryFragment instance) {
    // The provider is queried on every injection, so whether fragments share one UserManager
    // depends on the provider's scope, not on this class.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(PostsHistoryFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
