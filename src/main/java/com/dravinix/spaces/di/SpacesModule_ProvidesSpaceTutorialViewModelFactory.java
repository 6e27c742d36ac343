/*
 * Produces TutorialViewModel instances for the dependency graph by holding a Provider for each of
 * five dependencies. On get(), it reads every one and passes the values to the static
 * providesSpaceTutorialViewModel. That static method forwards them to SpacesModule.INSTANCE and
 * rejects a null result, and it can also be called directly with ready-made dependencies.
 */
package com.dravinix.spaces.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.spaces.main.tutorial.TutorialViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpacesModule_ProvidesSpaceTutorialViewModelFactory implements Factory<TutorialViewModel> {
  // Each provider is kept unread until get(), so creating the factory triggers no lookups.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public SpacesModule_ProvidesSpaceTutorialViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  // Reads the providers again on every call. The argument order differs from the detail view model
  // factory's, with the circles use case second and the app use case last, matching the static
  // method's parameters.
  @Override
  public TutorialViewModel get() {
    return providesSpaceTutorialViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get(), appUseCaseProvider.get());
  }

  public static SpacesModule_ProvidesSpaceTutorialViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new SpacesModule_ProvidesSpaceTutorialViewModelFactory(fragmentProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider, appUseCaseProvider);
  }

  // A null from the module makes checkNotNullFromProvides throw NullPointerException, so the
  // caller gets either a TutorialViewModel or an exception.
  public static TutorialViewModel providesSpaceTutorialViewModel(Fragment fragment,
      CirclesUseCase cuc, UserManager manager, UseCaseDispatchers dispatchers, AppUseCase auc) {
    return Preconditions.checkNotNullFromProvides(SpacesModule.INSTANCE.providesSpaceTutorialViewModel(fragment, cuc, manager, dispatchers, auc));
  }
}
