/*
 * Declares the method a Hilt component implements to inject a CompleteClassService.
 */
package com.dravinix.classes.presentation.detail.worker;

public interface CompleteClassService_GeneratedInjector {
  void injectCompleteClassService(CompleteClassService completeClassService);
}
