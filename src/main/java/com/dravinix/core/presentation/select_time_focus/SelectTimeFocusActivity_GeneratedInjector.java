/*
 * Declares one method that performs dependency injection into a SelectTimeFocusActivity.
 */
package com.dravinix.core.presentation.select_time_focus;

public interface SelectTimeFocusActivity_GeneratedInjector {
  void injectSelectTimeFocusActivity(SelectTimeFocusActivity selectTimeFocusActivity);
}
