/*
 * Declares one method that injects the members of a PersonalisingFragment.
 */
package com.dravinix.onboarding.presentation.personalizing;

public interface PersonalisingFragment_GeneratedInjector {
  void injectPersonalisingFragment(PersonalisingFragment personalisingFragment);
}
