/*
 * Lets the Dagger component inject dependencies into a RequestSuccessFragment.
 */
package com.dravinix.eap.presentation.request_session;

public interface RequestSuccessFragment_GeneratedInjector {
  void injectRequestSuccessFragment(RequestSuccessFragment requestSuccessFragment);
}
