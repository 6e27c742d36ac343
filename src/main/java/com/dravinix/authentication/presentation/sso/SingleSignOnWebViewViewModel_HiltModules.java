package com.dravinix.authentication.presentation.sso;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules for {@link SingleSignOnWebViewViewModel} injection.
 */
public final class SingleSignOnWebViewViewModel_HiltModules {
  private SingleSignOnWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the fully qualified class name. It must match both the class name and the key set
     * entry below.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.authentication.presentation.sso.SingleSignOnWebViewViewModel")
    public abstract ViewModel binds(SingleSignOnWebViewViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name as the map key, and must be kept identical to it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.authentication.presentation.sso.SingleSignOnWebViewViewModel";
    }
  }
}
