/*
 * Produces RatingViewModel instances from four providers: fragment, authentication use case, user
 * manager and app use case. The providers are only stored at construction. Each get() resolves all
 * four and passes them to CoreModule.INSTANCE.providesRatingViewModel. No result is kept between
 * calls, so whether instances repeat depends on the module method. A null result from the module
 * causes a throw rather than being returned.
 */
package com.dravinix.core.di;

import androidx.fragment.app.Fragment;

import com.dravinix.core.presentation.rating.RatingViewModel;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidesRatingViewModelFactory implements Factory<RatingViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public CoreModule_ProvidesRatingViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public RatingViewModel get() {
    // Arguments are resolved in parameter order, and each call asks every provider again.
    return providesRatingViewModel(fragmentProvider.get(), authenticationUseCaseProvider.get(), userManagerProvider.get(), appUseCaseProvider.get());
  }

  // Each call builds a separate factory around the given providers.
  public static CoreModule_ProvidesRatingViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider) {
    return new CoreModule_ProvidesRatingViewModelFactory(fragmentProvider, authenticationUseCaseProvider, userManagerProvider, appUseCaseProvider);
  }

  public static RatingViewModel providesRatingViewModel(Fragment fragment,
      AuthenticationUseCase authenticationUseCase, UserManager userManager,
      AppUseCase appUseCase) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesRatingViewModel(fragment, authenticationUseCase, userManager, appUseCase));
  }
}
