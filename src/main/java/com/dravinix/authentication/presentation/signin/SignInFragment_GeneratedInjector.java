/*
 * Single-method interface that takes a SignInFragment for member injection.
 */
package com.dravinix.authentication.presentation.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
