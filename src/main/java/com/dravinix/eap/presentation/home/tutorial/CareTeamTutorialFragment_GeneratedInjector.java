/*
 * Declares the hook a component uses to inject a CareTeamTutorialFragment.
 */
package com.dravinix.eap.presentation.home.tutorial;

public interface CareTeamTutorialFragment_GeneratedInjector {
  void injectCareTeamTutorialFragment(CareTeamTutorialFragment careTeamTutorialFragment);
}
