package com.dravinix.app.features.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to the set of keys that marks it as injectable.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.app.features.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide. Otherwise a lookup by name
     * finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.app.features.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
