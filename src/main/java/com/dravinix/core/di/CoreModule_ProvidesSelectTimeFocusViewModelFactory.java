/*
 * Produces SelectTimeFocusViewModel instances by pulling a fragment, an authentication use case, a
 * user manager and an app use case from their providers and passing them to
 * CoreModule.INSTANCE.providesSelectTimeFocusViewModel. Construction stores the four providers
 * unchecked. Each get() resolves every provider anew and makes one module call. Nothing is cached
 * here. The static provide method does the same module call with values supplied directly, and
 * both paths fail on a null result.
 */
package com.dravinix.core.di;

import androidx.fragment.app.Fragment;

import com.dravinix.core.presentation.select_time_focus.SelectTimeFocusViewModel;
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
public final class CoreModule_ProvidesSelectTimeFocusViewModelFactory implements Factory<SelectTimeFocusViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public CoreModule_ProvidesSelectTimeFocusViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public SelectTimeFocusViewModel get() {
    // Provider lookups run left to right, fragment first and app use case last, on every get().
    return providesSelectTimeFocusViewModel(fragmentProvider.get(), authenticationUseCaseProvider.get(), userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static CoreModule_ProvidesSelectTimeFocusViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider) {
    // Gives a fresh factory per call and does not reuse earlier ones.
    return new CoreModule_ProvidesSelectTimeFocusViewModelFactory(fragmentProvider, authenticationUseCaseProvider, userManagerProvider, appUseCaseProvider);
  }

  public static SelectTimeFocusViewModel providesSelectTimeFocusViewModel(Fragment fragment,
      AuthenticationUseCase authenticationUseCase, UserManager userManager,
      AppUseCase appUseCase) {
    // A null from the module method raises an exception here, so callers can rely on a non-null
    // view model.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesSelectTimeFocusViewModel(fragment, authenticationUseCase, userManager, appUseCase));
  }
}
