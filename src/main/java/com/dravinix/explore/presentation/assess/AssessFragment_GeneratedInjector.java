package com.dravinix.explore.presentation.assess;

/**
 * Interface for injecting dependencies into the AssessFragment.
 */
public interface AssessFragment_GeneratedInjector {
  /**
   * Receives an existing fragment and sets its injectable members in place.
   */
  void injectAssessFragment(AssessFragment assessFragment);
}
