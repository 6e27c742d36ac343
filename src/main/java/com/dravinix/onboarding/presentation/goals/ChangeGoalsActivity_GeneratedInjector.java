/*
 * Declares the single injection hook through which a ChangeGoalsActivity receives its
 * dependencies.
 */
package com.dravinix.onboarding.presentation.goals;

public interface ChangeGoalsActivity_GeneratedInjector {
  void injectChangeGoalsActivity(ChangeGoalsActivity changeGoalsActivity);
}
