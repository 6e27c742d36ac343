/*
 * Declares the one method Hilt calls to inject a RemovePhoneNumberFragment's members.
 */
package com.dravinix.authentication.presentation.mfa.remove;

public interface RemovePhoneNumberFragment_GeneratedInjector {
  void injectRemovePhoneNumberFragment(RemovePhoneNumberFragment removePhoneNumberFragment);
}
