/*
 * Registers ProviderListingViewModel in Hilt's view model maps under its class key. Both nested
 * modules use the same ClassKey, so the key set and the binding map line up.
 */
package com.dravinix.eap.presentation.provider_listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ProviderListingViewModel_HiltModules {
  private ProviderListingViewModel_HiltModules() {
  }

  /**
   * KeyModule adds the class to the key set; the true value only marks that the key is present.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ProviderListingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * BindsModule puts the injected ProviderListingViewModel, typed as ViewModel, into the view
   * model map under the same class key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProviderListingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProviderListingViewModel vm);
  }
}
