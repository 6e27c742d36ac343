package com.dravinix.circles.presentation.provider;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProviderProfileViewModel_HiltModules {
  private ProviderProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns, or the two bindings fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.circles.presentation.provider.ProviderProfileViewModel")
    public abstract ViewModel binds(ProviderProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Fully qualified class name. Moving or renaming the view model requires updating both
      // strings.
      return "com.dravinix.circles.presentation.provider.ProviderProfileViewModel";
    }
  }
}
