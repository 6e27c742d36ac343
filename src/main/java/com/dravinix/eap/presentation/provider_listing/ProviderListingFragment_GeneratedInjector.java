/*
 * Declares the method Hilt calls to inject dependencies into a ProviderListingFragment.
 */
package com.dravinix.eap.presentation.provider_listing;

public interface ProviderListingFragment_GeneratedInjector {
  void injectProviderListingFragment(ProviderListingFragment providerListingFragment);
}
