/*
 * Declares the one method Hilt calls to inject an AuthenticationOptionsFragment's members.
 */
package com.dravinix.authentication.presentation.mfa.options;

public interface AuthenticationOptionsFragment_GeneratedInjector {
  void injectAuthenticationOptionsFragment(AuthenticationOptionsFragment authenticationOptionsFragment);
}
