/*
 * Declares the one call that supplies a ChangePasswordFragment with its dependencies.
 */
package com.dravinix.me.presentation.change_password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
