/*
 * Supplies a CommentReplyEditActivity's userManager field through Dagger's MembersInjector
 * contract. The provider is stored at construction and resolved again on every injectMembers call.
 * The static setter writes the field directly, so it can also be called with a UserManager
 * obtained elsewhere.
 */
package com.dravinix.circles.presentation.post_detail.comment_edit;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentReplyEditActivity_MembersInjector implements MembersInjector<CommentReplyEditActivity> {
  private final Provider<UserManager> userManagerProvider;

  public CommentReplyEditActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CommentReplyEditActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new CommentReplyEditActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CommentReplyEditActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(CommentReplyEditActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
