/*
 * Builds FamilySharingFamilyListViewModel instances from three providers: the user manager, the
 * use case and the dispatchers. get takes a fresh value from each provider on every call and
 * passes them to newInstance. newInstance calls the constructor with the user manager first, then
 * the use case, then the dispatchers. Callers holding all three values can use newInstance
 * directly, and create is a static shortcut for the constructor.
 */
package com.dravinix.setting.presentation.family_sharing.family_list;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.FamilySharingUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilySharingFamilyListViewModel_Factory implements Factory<FamilySharingFamilyListViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<FamilySharingUseCase> useCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public FamilySharingFamilyListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<FamilySharingUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public FamilySharingFamilyListViewModel get() {
    // Provider reads happen in argument order and are repeated for every view model built.
    return newInstance(userManagerProvider.get(), useCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static FamilySharingFamilyListViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<FamilySharingUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new FamilySharingFamilyListViewModel_Factory(userManagerProvider, useCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * The argument order must match the view model constructor, because swapping the two domain
   * arguments would not compile.
   */
  public static FamilySharingFamilyListViewModel newInstance(UserManager userManager,
      FamilySharingUseCase useCase, UseCaseDispatchers useCaseDispatchers) {
    return new FamilySharingFamilyListViewModel(userManager, useCase, useCaseDispatchers);
  }
}
