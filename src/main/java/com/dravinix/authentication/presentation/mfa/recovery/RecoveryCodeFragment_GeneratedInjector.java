/*
 * Declares the one method Hilt calls to inject a RecoveryCodeFragment's members.
 */
package com.dravinix.authentication.presentation.mfa.recovery;

public interface RecoveryCodeFragment_GeneratedInjector {
  void injectRecoveryCodeFragment(RecoveryCodeFragment recoveryCodeFragment);
}
