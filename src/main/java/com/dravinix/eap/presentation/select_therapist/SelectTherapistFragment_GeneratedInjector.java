/*
 * Lets the Dagger component inject dependencies into a SelectTherapistFragment.
 */
package com.dravinix.eap.presentation.select_therapist;

public interface SelectTherapistFragment_GeneratedInjector {
  void injectSelectTherapistFragment(SelectTherapistFragment selectTherapistFragment);
}
