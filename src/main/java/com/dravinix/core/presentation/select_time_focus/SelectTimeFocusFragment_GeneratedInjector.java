/*
 * Declares one method that performs dependency injection into a SelectTimeFocusFragment.
 */
package com.dravinix.core.presentation.select_time_focus;

public interface SelectTimeFocusFragment_GeneratedInjector {
  void injectSelectTimeFocusFragment(SelectTimeFocusFragment selectTimeFocusFragment);
}
