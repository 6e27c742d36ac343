package com.dravinix.authentication.presentation.sso;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules for {@link SingleSignOnViewModel} injection.
 */
public final class SingleSignOnViewModel_HiltModules {
  private SingleSignOnViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the view model's fully qualified class name. It must stay equal to that name and
     * to the key set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.authentication.presentation.sso.SingleSignOnViewModel")
    public abstract ViewModel binds(SingleSignOnViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name as the map key above. The two strings must match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.authentication.presentation.sso.SingleSignOnViewModel";
    }
  }
}
