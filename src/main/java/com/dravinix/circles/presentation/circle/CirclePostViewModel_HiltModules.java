/*
 * Registers CirclePostViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the instance into the class-keyed view model map. KeyModule adds the class to the key set.
 * Private constructors prevent instantiating these holder classes.
 */
package com.dravinix.circles.presentation.circle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class CirclePostViewModel_HiltModules {
  private CirclePostViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CirclePostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CirclePostViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(CirclePostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
