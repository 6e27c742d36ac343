/*
 * Declares one method that performs dependency injection into a RatingFragment.
 */
package com.dravinix.core.presentation.rating;

public interface RatingFragment_GeneratedInjector {
  void injectRatingFragment(RatingFragment ratingFragment);
}
