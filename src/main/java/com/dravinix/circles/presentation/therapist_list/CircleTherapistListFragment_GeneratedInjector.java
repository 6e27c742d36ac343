/*
 * Declares the hook through which Hilt injects CircleTherapistListFragment's dependencies.
 */
package com.dravinix.circles.presentation.therapist_list;

public interface CircleTherapistListFragment_GeneratedInjector {
  void injectCircleTherapistListFragment(
      CircleTherapistListFragment circleTherapistListFragment);
}
