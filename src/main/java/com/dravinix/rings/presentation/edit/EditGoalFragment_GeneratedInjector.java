/*
 * Declares the single method a Hilt component uses to inject an EditGoalFragment.
 */
package com.dravinix.rings.presentation.edit;

public interface EditGoalFragment_GeneratedInjector {
  void injectEditGoalFragment(EditGoalFragment editGoalFragment);
}
