/*
 * Declares the one method Hilt calls to inject a MultiFactorActivity's members.
 */
package com.dravinix.authentication.presentation.mfa;

public interface MultiFactorActivity_GeneratedInjector {
  void injectMultiFactorActivity(MultiFactorActivity multiFactorActivity);
}
