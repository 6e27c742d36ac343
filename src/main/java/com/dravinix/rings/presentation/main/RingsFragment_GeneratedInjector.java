/*
 * Declares the single method a Hilt component uses to inject a RingsFragment.
 */
package com.dravinix.rings.presentation.main;

public interface RingsFragment_GeneratedInjector {
  void injectRingsFragment(RingsFragment ringsFragment);
}
