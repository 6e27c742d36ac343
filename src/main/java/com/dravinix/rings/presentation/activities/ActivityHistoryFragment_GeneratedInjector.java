/*
 * Declares one entry point for injecting dependencies into an ActivityHistoryFragment.
 */
package com.dravinix.rings.presentation.activities;

public interface ActivityHistoryFragment_GeneratedInjector {
  void injectActivityHistoryFragment(ActivityHistoryFragment activityHistoryFragment);
}
