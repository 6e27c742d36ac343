/*
 * Declares the method Hilt calls to inject dependencies into a WellBeingDialogFragment.
 */
package com.dravinix.eap.presentation.provider_listing;

public interface WellBeingDialogFragment_GeneratedInjector {
  void injectWellBeingDialogFragment(WellBeingDialogFragment wellBeingDialogFragment);
}
