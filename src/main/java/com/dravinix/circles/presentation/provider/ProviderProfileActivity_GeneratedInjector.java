/*
 * Declares the single hook through which Hilt injects ProviderProfileActivity's dependencies.
 */
package com.dravinix.circles.presentation.provider;

public interface ProviderProfileActivity_GeneratedInjector {
  void injectProviderProfileActivity(ProviderProfileActivity providerProfileActivity);
}
