/*
 * Builds a SplashViewModel for injection from four providers: the Fragment, AuthenticationUseCase,
 * UserManager and UseCaseDispatchers. The constructor and create() only keep the providers. Every
 * get() resolves all four afresh and passes them to MainModule.INSTANCE.providesSplashViewModel,
 * so this factory itself never reuses a view model between calls.
 */
package com.dravinix.app.di;

import androidx.fragment.app.Fragment;

import com.dravinix.app.features.splash.SplashViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesSplashViewModelFactory implements Factory<SplashViewModel> {
  /**
   * Storing the Fragment as a provider delays its lookup until get() runs.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public MainModule_ProvidesSplashViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each provider is resolved once per call, in declaration order, before the module method
    // runs; a provider that throws stops the build.
    return providesSplashViewModel(fragmentProvider.get(), authenticationUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static MainModule_ProvidesSplashViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new MainModule_ProvidesSplashViewModelFactory(fragmentProvider, authenticationUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Static so callers holding the four inputs can build a view model without any providers.
   */
  public static SplashViewModel providesSplashViewModel(Fragment fragment,
      AuthenticationUseCase authenticationUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesSplashViewModel(fragment, authenticationUseCase, userManager, useCaseDispatchers));
  }
}
