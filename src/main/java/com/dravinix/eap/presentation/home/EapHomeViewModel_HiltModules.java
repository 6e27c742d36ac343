package com.dravinix.eap.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers EapHomeViewModel in the string-keyed ViewModel map and in the key set.
 */
public final class EapHomeViewModel_HiltModules {
  private EapHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string and the class's fully qualified name, or lookup by
     * name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.home.EapHomeViewModel")
    public abstract ViewModel binds(EapHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.home.EapHomeViewModel";
    }
  }
}
