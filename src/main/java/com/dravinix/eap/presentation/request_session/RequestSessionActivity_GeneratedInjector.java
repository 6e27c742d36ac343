/*
 * Lets the Dagger component inject dependencies into a RequestSessionActivity.
 */
package com.dravinix.eap.presentation.request_session;

public interface RequestSessionActivity_GeneratedInjector {
  void injectRequestSessionActivity(RequestSessionActivity requestSessionActivity);
}
