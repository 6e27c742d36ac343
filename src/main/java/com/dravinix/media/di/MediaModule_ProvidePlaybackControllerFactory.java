/*
 * Supplies PlaybackController for the dependency graph: get takes a Context from the injected
 * provider on every call and passes it to MediaModule.INSTANCE.providePlaybackController, with no
 * caching in this factory. create wraps a provider, and the static method can be called directly
 * with a context.
 */
package com.dravinix.media.di;

import android.content.Context;

import com.dravinix.media.audio.PlaybackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvidePlaybackControllerFactory implements Factory<PlaybackController> {
  private final Provider<Context> contextProvider;

  public MediaModule_ProvidePlaybackControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaybackController get() {
    return providePlaybackController(contextProvider.get());
  }

  public static MediaModule_ProvidePlaybackControllerFactory create(Provider<Context> contextProvider) {
    return new MediaModule_ProvidePlaybackControllerFactory(contextProvider);
  }

  public static PlaybackController providePlaybackController(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null controller.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.providePlaybackController(context));
  }
}
