/*
 * Declares the method through which Hilt injects dependencies into a GMCStandingsFragment.
 */
package com.dravinix.gmc.presentation.standings;

public interface GMCStandingsFragment_GeneratedInjector {
  void injectGMCStandingsFragment(GMCStandingsFragment gMCStandingsFragment);
}
