/*
 * Declares the hook through which Hilt injects TherapistPostFragment's dependencies.
 */
package com.dravinix.circles.presentation.therapist.post;

public interface TherapistPostFragment_GeneratedInjector {
  void injectTherapistPostFragment(TherapistPostFragment therapistPostFragment);
}
