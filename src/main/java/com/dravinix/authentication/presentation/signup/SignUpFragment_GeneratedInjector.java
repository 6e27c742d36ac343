/*
 * Single-method interface that takes a SignUpFragment for member injection.
 */
package com.dravinix.authentication.presentation.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
