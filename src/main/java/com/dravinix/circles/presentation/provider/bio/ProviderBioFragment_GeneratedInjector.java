/*
 * Declares the hook through which Hilt injects ProviderBioFragment's dependencies.
 */
package com.dravinix.circles.presentation.provider.bio;

public interface ProviderBioFragment_GeneratedInjector {
  void injectProviderBioFragment(ProviderBioFragment providerBioFragment);
}
