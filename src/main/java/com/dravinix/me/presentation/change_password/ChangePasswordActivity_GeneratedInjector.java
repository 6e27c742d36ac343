/*
 * Declares the one call that supplies a ChangePasswordActivity with its dependencies.
 */
package com.dravinix.me.presentation.change_password;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity activity);
}
