/*
 * Declares one method that injects members into an existing PractisesFragment.
 */
package com.dravinix.explore.presentation.practises;

public interface PractisesFragment_GeneratedInjector {
  void injectPractisesFragment(PractisesFragment practisesFragment);
}
