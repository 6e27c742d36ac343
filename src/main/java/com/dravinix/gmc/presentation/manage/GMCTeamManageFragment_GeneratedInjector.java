/*
 * Declares the method a Dagger component implements to inject GMCTeamManageFragment.
 */
package com.dravinix.gmc.presentation.manage;

public interface GMCTeamManageFragment_GeneratedInjector {
  void injectGMCTeamManageFragment(GMCTeamManageFragment gMCTeamManageFragment);
}
