/*
 * Fills a PostsFragment's userManager field from a UserManager provider under Dagger's
 * MembersInjector contract. On each call, injectMembers takes one instance from the provider and
 * passes it to the static injectUserManager. That method assigns the field directly, so the field
 * must stay visible from this package.
 */
package com.dravinix.rings.presentation.posts;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsFragment_MembersInjector implements MembersInjector<PostsFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PostsFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PostsFragment> create(Provider<UserManager> userManagerProvider) {
    return new PostsFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PostsFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(PostsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
