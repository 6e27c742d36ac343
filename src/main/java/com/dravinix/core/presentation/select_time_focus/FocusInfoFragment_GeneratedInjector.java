/*
 * Declares one method that performs dependency injection into a FocusInfoFragment.
 */
package com.dravinix.core.presentation.select_time_focus;

public interface FocusInfoFragment_GeneratedInjector {
  void injectFocusInfoFragment(FocusInfoFragment focusInfoFragment);
}
