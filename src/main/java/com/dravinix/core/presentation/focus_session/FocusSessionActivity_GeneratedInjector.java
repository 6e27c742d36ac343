/*
 * Declares the method a Dagger component calls to fill a FocusSessionActivity's injected fields.
 */
package com.dravinix.core.presentation.focus_session;

public interface FocusSessionActivity_GeneratedInjector {
  void injectFocusSessionActivity(FocusSessionActivity focusSessionActivity);
}
