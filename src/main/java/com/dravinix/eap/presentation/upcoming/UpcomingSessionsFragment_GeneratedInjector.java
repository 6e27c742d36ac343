/*
 * Declares one method that injects dependencies into a given UpcomingSessionsFragment.
 */
package com.dravinix.eap.presentation.upcoming;

public interface UpcomingSessionsFragment_GeneratedInjector {
  void injectUpcomingSessionsFragment(UpcomingSessionsFragment upcomingSessionsFragment);
}
