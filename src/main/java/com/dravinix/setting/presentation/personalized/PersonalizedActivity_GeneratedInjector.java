/*
 * Declares the one method a component uses to fill the injected members of a PersonalizedActivity.
 */
package com.dravinix.setting.presentation.personalized;

public interface PersonalizedActivity_GeneratedInjector {
  void injectPersonalizedActivity(PersonalizedActivity personalizedActivity);
}
