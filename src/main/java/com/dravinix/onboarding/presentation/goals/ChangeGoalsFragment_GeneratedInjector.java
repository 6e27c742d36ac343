/*
 * Declares the single injection hook through which a ChangeGoalsFragment receives its
 * dependencies.
 */
package com.dravinix.onboarding.presentation.goals;

public interface ChangeGoalsFragment_GeneratedInjector {
  void injectChangeGoalsFragment(ChangeGoalsFragment changeGoalsFragment);
}
