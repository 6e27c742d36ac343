/*
 * Declares the single hook through which a component injects a CareTeamHomeFragment.
 */
package com.dravinix.eap.presentation.home;

public interface CareTeamHomeFragment_GeneratedInjector {
  void injectCareTeamHomeFragment(CareTeamHomeFragment careTeamHomeFragment);
}
