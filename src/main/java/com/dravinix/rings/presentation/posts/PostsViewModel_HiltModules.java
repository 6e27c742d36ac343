package com.dravinix.rings.presentation.posts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs a map binding with a set entry that share the same class-name string.
 */
public final class PostsViewModel_HiltModules {
  private PostsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule provides, since the two entries are matched by that
     * text.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.rings.presentation.posts.PostsViewModel")
    public abstract ViewModel binds(PostsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's name to the set of keys Hilt may resolve.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.rings.presentation.posts.PostsViewModel";
    }
  }
}
