/*
 * Declares the hook through which Hilt injects CircleTherapistListActivity's dependencies.
 */
package com.dravinix.circles.presentation.therapist_list;

public interface CircleTherapistListActivity_GeneratedInjector {
  void injectCircleTherapistListActivity(
      CircleTherapistListActivity circleTherapistListActivity);
}
