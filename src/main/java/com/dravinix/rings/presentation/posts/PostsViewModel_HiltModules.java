/*
 * Registers PostsViewModel with Hilt's view-model maps through two Dagger modules keyed by
 * PostsViewModel.class.
 */
package com.dravinix.rings.presentation.posts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class PostsViewModel_HiltModules {
  private PostsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into Hilt's map of ViewModel providers under its class key.
     */
    @Binds
    @IntoMap
    @ClassKey(PostsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the class key into Hilt's key set, with true as the map value.
     */
    @Provides
    @IntoMap
    @ClassKey(PostsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
