/*
 * Exposes KeyModule's key-set entry as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide, so they return true.
 */
package com.dravinix.circles.presentation.post_detail.comment_reply;

import dagger.internal.Factory;

public final class CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance, which is safe to share because the factory holds no state.
   */
  public static CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommentReplyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until the first create call, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
