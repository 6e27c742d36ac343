/*
 * Registers CommentReplyViewModel with Hilt's view-model lookup through two Dagger modules: one
 * binds the instance and one marks its key.
 */
package com.dravinix.circles.presentation.post_detail.comment_reply;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class CommentReplyViewModel_HiltModules {
  private CommentReplyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected CommentReplyViewModel into the ViewModel map under its class, so a lookup
     * by that class finds it.
     */
    @Binds
    @IntoMap
    @ClassKey(CommentReplyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommentReplyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set; the entry's value is the constant true.
     */
    @Provides
    @IntoMap
    @ClassKey(CommentReplyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
