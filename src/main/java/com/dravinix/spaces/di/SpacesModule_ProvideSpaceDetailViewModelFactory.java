/*
 * Produces SpaceDetailViewModel instances for the dependency graph. The object holds one Provider
 * per dependency, and each get() pulls a value from every provider and hands them to the static
 * provideSpaceDetailViewModel, which delegates to SpacesModule.INSTANCE. The static method also
 * serves callers that already hold the five dependencies. A null result from the module is turned
 * into an exception instead of being returned.
 */
package com.dravinix.spaces.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.SpacesUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.spaces.main.detail.SpaceDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpacesModule_ProvideSpaceDetailViewModelFactory implements Factory<SpaceDetailViewModel> {
  // Providers are stored unread and none is queried until get(), so constructing the factory does
  // no dependency lookups.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<SpacesUseCase> spacesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SpacesModule_ProvideSpaceDetailViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<SpacesUseCase> spacesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.spacesUseCaseProvider = spacesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  // Queries all five providers on each call, in the order the static method's parameters expect:
  // fragment, app use case, spaces use case, user manager, dispatchers.
  @Override
  public SpaceDetailViewModel get() {
    return provideSpaceDetailViewModel(fragmentProvider.get(), appUseCaseProvider.get(), spacesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static SpacesModule_ProvideSpaceDetailViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<SpacesUseCase> spacesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SpacesModule_ProvideSpaceDetailViewModelFactory(fragmentProvider, appUseCaseProvider, spacesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
  // never receive a null view model.
  public static SpaceDetailViewModel provideSpaceDetailViewModel(Fragment fragment,
      AppUseCase auc, SpacesUseCase suc, UserManager manager, UseCaseDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(SpacesModule.INSTANCE.provideSpaceDetailViewModel(fragment, auc, suc, manager, dispatchers));
  }
}
