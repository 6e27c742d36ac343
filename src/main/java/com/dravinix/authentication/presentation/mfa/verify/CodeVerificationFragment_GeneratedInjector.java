/*
 * Single-method interface that takes a CodeVerificationFragment for member injection.
 */
package com.dravinix.authentication.presentation.mfa.verify;

public interface CodeVerificationFragment_GeneratedInjector {
  void injectCodeVerificationFragment(CodeVerificationFragment codeVerificationFragment);
}
