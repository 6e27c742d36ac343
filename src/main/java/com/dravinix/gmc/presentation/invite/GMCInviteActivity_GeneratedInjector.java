/*
 * Declares the hook through which Hilt injects a GMCInviteActivity's members.
 */
package com.dravinix.gmc.presentation.invite;

public interface GMCInviteActivity_GeneratedInjector {
  void injectGMCInviteActivity(GMCInviteActivity gMCInviteActivity);
}
