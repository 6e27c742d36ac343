/*
 * Declares the single hook that fills a RatingActivity's injected dependencies.
 */
package com.dravinix.core.presentation.rating;

public interface RatingActivity_GeneratedInjector {
  void injectRatingActivity(RatingActivity ratingActivity);
}
