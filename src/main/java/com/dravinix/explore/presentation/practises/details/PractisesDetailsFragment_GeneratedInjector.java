/*
 * Declares one method that injects members into an existing PractisesDetailsFragment.
 */
package com.dravinix.explore.presentation.practises.details;

public interface PractisesDetailsFragment_GeneratedInjector {
  void injectPractisesDetailsFragment(PractisesDetailsFragment practisesDetailsFragment);
}
