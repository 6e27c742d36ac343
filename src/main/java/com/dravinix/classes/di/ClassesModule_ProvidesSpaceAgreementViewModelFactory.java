/*
 * Creates SpaceAgreementViewModel instances on Dagger's behalf. Construction, directly or via
 * create, only stores providers for the fragment, AppUseCase, UserManager and UseCaseDispatchers.
 * get() resolves them in that order and passes them to providesSpaceAgreementViewModel. That
 * method asks ClassesModule.INSTANCE for the view model and rejects null.
 */
package com.dravinix.classes.di;

import androidx.fragment.app.Fragment;

import com.dravinix.classes.presentation.agreement.SpaceAgreementViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassesModule_ProvidesSpaceAgreementViewModelFactory implements Factory<SpaceAgreementViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  /**
   * The providers are captured as given and none is called until get(), so nothing is read from
   * the fragment at construction.
   */
  public ClassesModule_ProvidesSpaceAgreementViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SpaceAgreementViewModel get() {
    // Because the providers are queried on each call, this factory keeps no instance of its own
    // between calls.
    return providesSpaceAgreementViewModel(fragmentProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ClassesModule_ProvidesSpaceAgreementViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ClassesModule_ProvidesSpaceAgreementViewModelFactory(fragmentProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static SpaceAgreementViewModel providesSpaceAgreementViewModel(Fragment fragment,
      AppUseCase auc, UserManager manager, UseCaseDispatchers dispatchers) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null,
    // so the declared return value is never null here.
    return Preconditions.checkNotNullFromProvides(ClassesModule.INSTANCE.providesSpaceAgreementViewModel(fragment, auc, manager, dispatchers));
  }
}
