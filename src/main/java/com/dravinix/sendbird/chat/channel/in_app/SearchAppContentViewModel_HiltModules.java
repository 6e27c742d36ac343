/*
 * Registers SearchAppContentViewModel with Hilt's view model map through two Dagger modules: one
 * binds the instance and one marks its class key.
 */
package com.dravinix.sendbird.chat.channel.in_app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SearchAppContentViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key; Dagger supplies the object
     * through the view model's factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchAppContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchAppContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SearchAppContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  private SearchAppContentViewModel_HiltModules() {
  }
}
