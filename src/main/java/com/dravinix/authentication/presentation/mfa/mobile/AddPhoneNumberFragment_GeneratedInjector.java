/*
 * Declares the one method Hilt calls to inject an AddPhoneNumberFragment's members.
 */
package com.dravinix.authentication.presentation.mfa.mobile;

public interface AddPhoneNumberFragment_GeneratedInjector {
  void injectAddPhoneNumberFragment(AddPhoneNumberFragment addPhoneNumberFragment);
}
