/*
 * Declares the single method a Hilt component uses to inject a RingsActivity.
 */
package com.dravinix.rings.presentation.main;

public interface RingsActivity_GeneratedInjector {
  void injectRingsActivity(RingsActivity ringsActivity);
}
