/*
 * Registers PostsCalendarDropViewModel with Hilt through two Dagger modules. KeyModule contributes
 * the class to the view model key set with the value true. BindsModule binds the same class key in
 * the view model map to the injected PostsCalendarDropViewModel, exposed as a ViewModel. Changing
 * the key in only one module would leave the two out of step.
 */
package com.dravinix.rings.presentation.calendardrop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class PostsCalendarDropViewModel_HiltModules {
  private PostsCalendarDropViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(PostsCalendarDropViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PostsCalendarDropViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostsCalendarDropViewModel vm);
  }
}
