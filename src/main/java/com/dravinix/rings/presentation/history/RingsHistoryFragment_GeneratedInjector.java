/*
 * Declares the single method a Hilt component uses to inject a RingsHistoryFragment.
 */
package com.dravinix.rings.presentation.history;

public interface RingsHistoryFragment_GeneratedInjector {
  void injectRingsHistoryFragment(RingsHistoryFragment ringsHistoryFragment);
}
