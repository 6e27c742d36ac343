/*
 * Declares one entry point for injecting dependencies into a CalendarDropFragment.
 */
package com.dravinix.rings.presentation.calendardrop;

public interface CalendarDropFragment_GeneratedInjector {
  void injectCalendarDropFragment(CalendarDropFragment calendarDropFragment);
}
