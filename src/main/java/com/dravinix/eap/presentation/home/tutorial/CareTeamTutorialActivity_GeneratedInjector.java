/*
 * Declares the hook a component uses to inject a CareTeamTutorialActivity.
 */
package com.dravinix.eap.presentation.home.tutorial;

public interface CareTeamTutorialActivity_GeneratedInjector {
  void injectCareTeamTutorialActivity(CareTeamTutorialActivity careTeamTutorialActivity);
}
