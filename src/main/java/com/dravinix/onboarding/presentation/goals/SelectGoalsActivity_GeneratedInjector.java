/*
 * Declares the single injection hook through which a SelectGoalsActivity receives its
 * dependencies.
 */
package com.dravinix.onboarding.presentation.goals;

public interface SelectGoalsActivity_GeneratedInjector {
  void injectSelectGoalsActivity(SelectGoalsActivity selectGoalsActivity);
}
