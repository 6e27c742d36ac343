/*
 * Declares the one method that injects dependencies into a SpaceDetailFragment.
 */
package com.dravinix.spaces.main.detail;

public interface SpaceDetailFragment_GeneratedInjector {
  void injectSpaceDetailFragment(SpaceDetailFragment spaceDetailFragment);
}
