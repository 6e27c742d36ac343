/*
 * Declares one entry point for injecting dependencies into an ActivitiesFragment.
 */
package com.dravinix.rings.presentation.activities;

public interface ActivitiesFragment_GeneratedInjector {
  void injectActivitiesFragment(ActivitiesFragment activitiesFragment);
}
