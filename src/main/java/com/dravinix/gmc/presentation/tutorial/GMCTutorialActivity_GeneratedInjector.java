/*
 * Declares the method through which Hilt injects dependencies into a GMCTutorialActivity.
 */
package com.dravinix.gmc.presentation.tutorial;

public interface GMCTutorialActivity_GeneratedInjector {
  void injectGMCTutorialActivity(GMCTutorialActivity gMCTutorialActivity);
}
