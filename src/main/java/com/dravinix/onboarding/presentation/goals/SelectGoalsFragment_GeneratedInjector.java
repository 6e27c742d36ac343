/*
 * Declares the single injection hook through which a SelectGoalsFragment receives its
 * dependencies.
 */
package com.dravinix.onboarding.presentation.goals;

public interface SelectGoalsFragment_GeneratedInjector {
  void injectSelectGoalsFragment(SelectGoalsFragment selectGoalsFragment);
}
