/*
 * Declares the single entry point that injects a CommunityFragment's dependencies.
 */
package com.dravinix.app.features.community;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
