package com.dravinix.authentication.presentation.groupcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterGroupCodeViewModel_HiltModules {
  private EnterGroupCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts EnterGroupCodeViewModel into the ViewModel map under its fully qualified class name.
     * The key must equal the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewModel")
    public abstract ViewModel binds(EnterGroupCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set, so renaming the class means updating both strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewModel";
    }
  }
}
