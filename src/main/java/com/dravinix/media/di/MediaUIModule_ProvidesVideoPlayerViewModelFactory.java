/*
 * Builds a VideoPlayerViewModel on request by taking one value from each of five providers and
 * handing them to MediaUIModule.INSTANCE.providesVideoPlayerViewModel. The instance get() resolves
 * every provider afresh on each call. The static create wraps a set of providers in a new factory,
 * and the static providesVideoPlayerViewModel lets a caller pass ready values straight through to
 * the module. The module's result is checked so a null return fails at once instead of reaching
 * the caller.
 */
package com.dravinix.media.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.media.player.VideoPlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaUIModule_ProvidesVideoPlayerViewModelFactory implements Factory<VideoPlayerViewModel> {
  /**
   * Each provider is stored unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public MediaUIModule_ProvidesVideoPlayerViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Resolves the providers in the order fragment, circles use case, user manager, dispatchers,
    // app use case on every call; this factory caches nothing between calls.
    return providesVideoPlayerViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get(), appUseCaseProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; none of them is resolved here.
   */
  public static MediaUIModule_ProvidesVideoPlayerViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new MediaUIModule_ProvidesVideoPlayerViewModelFactory(fragmentProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider, appUseCaseProvider);
  }

  public static VideoPlayerViewModel providesVideoPlayerViewModel(Fragment fragment,
      CirclesUseCase circlesUseCase, UserManager userManager, UseCaseDispatchers dispatchers,
      AppUseCase appUseCase) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // view model.
    return Preconditions.checkNotNullFromProvides(MediaUIModule.INSTANCE.providesVideoPlayerViewModel(fragment, circlesUseCase, userManager, dispatchers, appUseCase));
  }
}
