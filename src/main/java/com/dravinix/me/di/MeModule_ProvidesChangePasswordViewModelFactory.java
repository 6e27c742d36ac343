/*
 * Adapts MeModule's change-password provider to Dagger's Factory interface. The constructor or
 * create stores one Provider per dependency. Each get call asks every provider for a value in
 * argument order and passes them to the static providesChangePasswordViewModel, which calls the
 * Kotlin object through MeModule.INSTANCE and throws if the result is null.
 */
package com.dravinix.me.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.UserUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.me.presentation.change_password.ChangePasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvidesChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  /**
   * Providers are kept instead of values, so each get call fetches the dependencies anew.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public MeModule_ProvidesChangePasswordViewModelFactory(Provider<Fragment> fragmentProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserManager> userManagerProvider, Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Fragment is fetched first, then UserUseCase, UserManager and UseCaseDispatchers, matching
    // the provider's parameter order.
    return providesChangePasswordViewModel(fragmentProvider.get(), userUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point for callers that wire factories.
   */
  public static MeModule_ProvidesChangePasswordViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserManager> userManagerProvider, Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new MeModule_ProvidesChangePasswordViewModelFactory(fragmentProvider, userUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static ChangePasswordViewModel providesChangePasswordViewModel(Fragment fragment, UserUseCase userUseCase, UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    // checkNotNullFromProvides turns a null from the provider into an exception instead of
    // injecting it.
    return Preconditions.checkNotNullFromProvides(MeModule.INSTANCE.providesChangePasswordViewModel(fragment, userUseCase, userManager, useCaseDispatchers));
  }
}
