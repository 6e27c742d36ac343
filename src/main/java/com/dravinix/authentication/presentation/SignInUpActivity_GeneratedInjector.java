/*
 * Declares the hook a component implements to inject a SignInUpActivity's members.
 */
package com.dravinix.authentication.presentation;

public interface SignInUpActivity_GeneratedInjector {
  void injectSignInUpActivity(SignInUpActivity signInUpActivity);
}
