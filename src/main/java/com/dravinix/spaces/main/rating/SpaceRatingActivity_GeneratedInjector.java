/*
 * Declares the single injection hook that supplies a SpaceRatingActivity's dependencies.
 */
package com.dravinix.spaces.main.rating;

public interface SpaceRatingActivity_GeneratedInjector {
  void injectSpaceRatingActivity(SpaceRatingActivity spaceRatingActivity);
}
