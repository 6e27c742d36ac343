/*
 * Registers FirstImpressionViewModel with Hilt. BindsModule binds it into the ViewModel map under
 * its class key, and KeyModule adds that same key to the key set, so the two entries must stay
 * paired.
 */
package com.dravinix.authentication.presentation.firstimpression;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class FirstImpressionViewModel_HiltModules {
  private FirstImpressionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(FirstImpressionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FirstImpressionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(FirstImpressionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
