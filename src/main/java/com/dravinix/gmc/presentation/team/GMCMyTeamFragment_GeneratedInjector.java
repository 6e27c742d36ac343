/*
 * Declares the method through which Hilt injects dependencies into a GMCMyTeamFragment.
 */
package com.dravinix.gmc.presentation.team;

public interface GMCMyTeamFragment_GeneratedInjector {
  void injectGMCMyTeamFragment(GMCMyTeamFragment gMCMyTeamFragment);
}
