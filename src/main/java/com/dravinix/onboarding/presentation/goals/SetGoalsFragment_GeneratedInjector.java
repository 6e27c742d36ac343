package com.dravinix.onboarding.presentation.goals;

/**
 * The component implements this to fill SetGoalsFragment's injected fields.
 */
public interface SetGoalsFragment_GeneratedInjector {
  void injectSetGoalsFragment(SetGoalsFragment setGoalsFragment);
}
