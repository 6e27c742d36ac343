/*
 * Declares the method a Dagger component implements to inject GMCTeamManageActivity.
 */
package com.dravinix.gmc.presentation.manage;

public interface GMCTeamManageActivity_GeneratedInjector {
  void injectGMCTeamManageActivity(GMCTeamManageActivity gMCTeamManageActivity);
}
