/*
 * Fills the userManager field of a SubtitleSelectionBottomSheet from a stored provider.
 * injectMembers resolves the provider once per call and passes the value to the static
 * injectUserManager, which callers can also use directly with a value they already hold.
 */
package com.dravinix.media.player;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubtitleSelectionBottomSheet_MembersInjector implements MembersInjector<SubtitleSelectionBottomSheet> {
  private final Provider<UserManager> userManagerProvider;

  public SubtitleSelectionBottomSheet_MembersInjector(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SubtitleSelectionBottomSheet> create(
      Provider<UserManager> userManagerProvider) {
    return new SubtitleSelectionBottomSheet_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SubtitleSelectionBottomSheet instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(SubtitleSelectionBottomSheet instance,
      UserManager userManager) {
    // A direct field write, so userManager must stay visible to this package and not be private.
    instance.userManager = userManager;
  }
}
