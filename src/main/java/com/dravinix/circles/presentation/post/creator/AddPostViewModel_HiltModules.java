package com.dravinix.circles.presentation.post.creator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPostViewModel_HiltModules {
  private AddPostViewModel_HiltModules() {
  }

  /**
   * Puts AddPostViewModel into the ViewModel map, keyed by its fully qualified class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.circles.presentation.post.creator.AddPostViewModel")
    public abstract ViewModel binds(AddPostViewModel vm);
  }

  /**
   * Adds the same class name to the key set. It must match the map key above exactly.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.circles.presentation.post.creator.AddPostViewModel";
    }
  }
}
