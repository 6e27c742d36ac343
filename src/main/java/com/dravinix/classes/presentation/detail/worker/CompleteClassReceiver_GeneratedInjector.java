/*
 * Declares the method a Hilt component implements to inject a CompleteClassReceiver.
 */
package com.dravinix.classes.presentation.detail.worker;

public interface CompleteClassReceiver_GeneratedInjector {
  void injectCompleteClassReceiver(CompleteClassReceiver completeClassReceiver);
}
