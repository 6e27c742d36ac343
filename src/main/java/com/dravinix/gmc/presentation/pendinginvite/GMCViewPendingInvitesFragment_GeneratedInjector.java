/*
 * Declares the method a Dagger component implements to inject GMCViewPendingInvitesFragment.
 */
package com.dravinix.gmc.presentation.pendinginvite;

public interface GMCViewPendingInvitesFragment_GeneratedInjector {
  void injectGMCViewPendingInvitesFragment(GMCViewPendingInvitesFragment gMCViewPendingInvitesFragment);
}
