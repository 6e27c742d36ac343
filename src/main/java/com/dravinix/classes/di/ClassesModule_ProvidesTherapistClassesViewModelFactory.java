/*
 * Builds ClassesTherapistViewModel objects for Dagger. Unlike the other factories in this package,
 * its second dependency is a CirclesUseCase rather than an AppUseCase. The constructor and create
 * only store the four providers. get() resolves each one and calls
 * providesTherapistClassesViewModel, which delegates to ClassesModule.INSTANCE and throws on a
 * null result.
 */
package com.dravinix.classes.di;

import androidx.fragment.app.Fragment;

import com.dravinix.classes.presentation.therapist.ClassesTherapistViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassesModule_ProvidesTherapistClassesViewModelFactory implements Factory<ClassesTherapistViewModel> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Supplies the CirclesUseCase handed to the module as the second argument, after the fragment.
   */
  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ClassesModule_ProvidesTherapistClassesViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ClassesTherapistViewModel get() {
    // Every call resolves all four providers again and calls the module again, so no view model is
    // held here between calls.
    return providesTherapistClassesViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ClassesModule_ProvidesTherapistClassesViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ClassesModule_ProvidesTherapistClassesViewModelFactory(fragmentProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static ClassesTherapistViewModel providesTherapistClassesViewModel(Fragment fragment,
      CirclesUseCase cuc, UserManager manager, UseCaseDispatchers dispatchers) {
    // A null from ClassesModule becomes a NullPointerException here, so get() either returns a
    // view model or throws.
    return Preconditions.checkNotNullFromProvides(ClassesModule.INSTANCE.providesTherapistClassesViewModel(fragment, cuc, manager, dispatchers));
  }
}
