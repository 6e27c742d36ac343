/*
 * Declares the hook through which Hilt injects a GMCHistoryActivity's members.
 */
package com.dravinix.gmc.presentation.history;

public interface GMCHistoryActivity_GeneratedInjector {
  void injectGMCHistoryActivity(GMCHistoryActivity gMCHistoryActivity);
}
