/*
 * The injection component implements this hook to fill a ClassesTherapistFragment's injected
 * fields.
 */
package com.dravinix.classes.presentation.therapist;

public interface ClassesTherapistFragment_GeneratedInjector {
  void injectClassesTherapistFragment(ClassesTherapistFragment fragment);
}
