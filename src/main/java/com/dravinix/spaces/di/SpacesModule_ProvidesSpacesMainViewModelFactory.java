/*
 * Produces SpacesMainViewModel instances for the dependency graph. The factory stores six
 * providers, and each get() reads them all and passes the values to the static
 * providesSpacesMainViewModel, which forwards them to SpacesModule.INSTANCE. Only that module call
 * decides how the view model is built; this class fixes the argument order and turns a null result
 * into an exception.
 */
package com.dravinix.spaces.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.SpacesUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.spaces.main.SpacesMainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpacesModule_ProvidesSpacesMainViewModelFactory implements Factory<SpacesMainViewModel> {
  // Providers are held, not read, at construction, so a dependency that fails to resolve surfaces
  // only when get() runs.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<SpacesUseCase> spacesUseCaseProvider;

  public SpacesModule_ProvidesSpacesMainViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<SpacesUseCase> spacesUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.spacesUseCaseProvider = spacesUseCaseProvider;
  }

  // Pulls a value from every provider on each call, in the order fragment, circles use case, user
  // manager, dispatchers, app use case, spaces use case. The spaces use case comes last and is the
  // one dependency the tutorial factory does not take.
  @Override
  public SpacesMainViewModel get() {
    return providesSpacesMainViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get(), appUseCaseProvider.get(), spacesUseCaseProvider.get());
  }

  // Equivalent to the public constructor, so code assembling the graph can use either.
  public static SpacesModule_ProvidesSpacesMainViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<SpacesUseCase> spacesUseCaseProvider) {
    return new SpacesModule_ProvidesSpacesMainViewModelFactory(fragmentProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider, appUseCaseProvider, spacesUseCaseProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module returns null, so no null
  // view model reaches the caller.
  public static SpacesMainViewModel providesSpacesMainViewModel(Fragment fragment,
      CirclesUseCase cuc, UserManager manager, UseCaseDispatchers dispatchers, AppUseCase auc,
      SpacesUseCase suc) {
    return Preconditions.checkNotNullFromProvides(SpacesModule.INSTANCE.providesSpacesMainViewModel(fragment, cuc, manager, dispatchers, auc, suc));
  }
}
