package com.dravinix.circles.presentation.post_detail.comment_reply;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentReplyViewModel_HiltModules {
  private CommentReplyViewModel_HiltModules() {
  }

  /**
   * Puts CommentReplyViewModel into the ViewModel map, keyed by its fully qualified class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.circles.presentation.post_detail.comment_reply.CommentReplyViewModel")
    public abstract ViewModel binds(CommentReplyViewModel vm);
  }

  /**
   * Adds the same class name to the key set. It must equal the map key above character for
   * character.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.circles.presentation.post_detail.comment_reply.CommentReplyViewModel";
    }
  }
}
