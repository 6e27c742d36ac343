/*
 * Declares the single injection hook through which a GoalsBreakdownResultFragment receives its
 * dependencies.
 */
package com.dravinix.onboarding.presentation.goals;

public interface GoalsBreakdownResultFragment_GeneratedInjector {
  void injectGoalsBreakdownResultFragment(
      GoalsBreakdownResultFragment goalsBreakdownResultFragment);
}
