/*
 * Supplies a CommentReplyActivity's userManager field through Dagger's MembersInjector contract.
 * The provider is stored at construction and resolved again on each injectMembers call. The static
 * setter writes the field directly, so it also works with a UserManager obtained elsewhere.
 */
package com.dravinix.circles.presentation.post_detail.comment_reply;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentReplyActivity_MembersInjector implements MembersInjector<CommentReplyActivity> {
  private final Provider<UserManager> userManagerProvider;

  public CommentReplyActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CommentReplyActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new CommentReplyActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CommentReplyActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(CommentReplyActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
