/*
 * Fills the draviNixTracking field of a ProviderListingFragment from a Provider. The constructor
 * and create only store the provider. Each injectMembers call asks the provider for a
 * DraviNixTracking and passes it to the static injectDraviNixTracking, which assigns the field.
 * The provider's binding decides whether repeated injections share one tracker or get new ones.
 */
package com.dravinix.eap.presentation.provider_listing;

import com.dravinix.tracking.DraviNixTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderListingFragment_MembersInjector implements MembersInjector<ProviderListingFragment> {
  private final Provider<DraviNixTracking> draviNixTrackingProvider;

  public ProviderListingFragment_MembersInjector(Provider<DraviNixTracking> draviNixTrackingProvider) {
    this.draviNixTrackingProvider = draviNixTrackingProvider;
  }

  public static MembersInjector<ProviderListingFragment> create(
      Provider<DraviNixTracking> draviNixTrackingProvider) {
    return new ProviderListingFragment_MembersInjector(draviNixTrackingProvider);
  }

  @Override
  public void injectMembers(ProviderListingFragment instance) {
    // The provider is read again on every injection rather than cached here.
    injectDraviNixTracking(instance, draviNixTrackingProvider.get());
  }

  public static void injectDraviNixTracking(ProviderListingFragment instance,
      DraviNixTracking draviNixTracking) {
    // Writes the field directly, so draviNixTracking must stay non-private and non-final in
    // ProviderListingFragment.
    instance.draviNixTracking = draviNixTracking;
  }
}
