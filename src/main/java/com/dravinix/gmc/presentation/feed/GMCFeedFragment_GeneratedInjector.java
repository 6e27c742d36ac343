/*
 * Declares the hook through which Hilt injects a GMCFeedFragment's members.
 */
package com.dravinix.gmc.presentation.feed;

public interface GMCFeedFragment_GeneratedInjector {
  void injectGMCFeedFragment(GMCFeedFragment gMCFeedFragment);
}
