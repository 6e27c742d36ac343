/*
 * Declares the one method a Dagger component implements to fill the injected fields of a
 * ForgetPasswordFragment.
 */
package com.dravinix.authentication.presentation.forgetpassword;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);
}
