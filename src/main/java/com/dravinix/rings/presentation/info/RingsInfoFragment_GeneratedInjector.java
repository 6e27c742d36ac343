/*
 * Declares the single method a Hilt component uses to inject a RingsInfoFragment.
 */
package com.dravinix.rings.presentation.info;

public interface RingsInfoFragment_GeneratedInjector {
  void injectRingsInfoFragment(RingsInfoFragment ringsInfoFragment);
}
