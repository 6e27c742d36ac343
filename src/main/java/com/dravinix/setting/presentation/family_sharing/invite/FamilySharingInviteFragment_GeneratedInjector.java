/*
 * Declares one method through which a FamilySharingInviteFragment gets its dependencies injected.
 */
package com.dravinix.setting.presentation.family_sharing.invite;

public interface FamilySharingInviteFragment_GeneratedInjector {
  void injectFamilySharingInviteFragment(
      FamilySharingInviteFragment familySharingInviteFragment);
}
