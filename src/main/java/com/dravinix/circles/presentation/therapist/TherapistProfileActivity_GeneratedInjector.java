/*
 * Declares the hook through which Hilt injects TherapistProfileActivity's dependencies.
 */
package com.dravinix.circles.presentation.therapist;

public interface TherapistProfileActivity_GeneratedInjector {
  void injectTherapistProfileActivity(TherapistProfileActivity therapistProfileActivity);
}
