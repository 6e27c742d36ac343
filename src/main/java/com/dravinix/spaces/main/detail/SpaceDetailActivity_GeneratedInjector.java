/*
 * Declares the one method that injects dependencies into a SpaceDetailActivity.
 */
package com.dravinix.spaces.main.detail;

public interface SpaceDetailActivity_GeneratedInjector {
  void injectSpaceDetailActivity(SpaceDetailActivity spaceDetailActivity);
}
