/*
 * Declares one method that injects dependencies into a given SessionCalendarFragment.
 */
package com.dravinix.eap.presentation.session_calendar;

public interface SessionCalendarFragment_GeneratedInjector {
  void injectSessionCalendarFragment(SessionCalendarFragment sessionCalendarFragment);
}
