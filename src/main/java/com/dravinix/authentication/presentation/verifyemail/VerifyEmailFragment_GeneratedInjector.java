/*
 * Declares the method through which a VerifyEmailFragment receives its injected dependencies.
 */
package com.dravinix.authentication.presentation.verifyemail;

public interface VerifyEmailFragment_GeneratedInjector {
  void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
}
