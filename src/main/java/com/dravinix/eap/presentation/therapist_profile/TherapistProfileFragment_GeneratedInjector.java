/*
 * Declares one method that injects dependencies into a given TherapistProfileFragment.
 */
package com.dravinix.eap.presentation.therapist_profile;

public interface TherapistProfileFragment_GeneratedInjector {
  void injectTherapistProfileFragment(TherapistProfileFragment therapistProfileFragment);
}
