/*
 * Registers SelectTopicsViewModel in two multibound maps, both keyed by its class. BindsModule
 * maps the class to the view model itself, typed as ViewModel. KeyModule puts a true entry for the
 * same class into the HiltViewModelMap key set.
 */
package com.dravinix.eap.presentation.select_topics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SelectTopicsViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the class only groups the two nested
   * modules.
   */
  private SelectTopicsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @ClassKey(SelectTopicsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectTopicsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @ClassKey(SelectTopicsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
