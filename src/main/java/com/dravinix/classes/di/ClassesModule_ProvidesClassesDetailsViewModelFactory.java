/*
 * Produces ClassCategoryViewModel values for Dagger through providesClassesDetailsViewModel. The
 * constructor or the create shortcut records four providers. get() draws one value from each and
 * forwards them to the static method, which calls ClassesModule.INSTANCE and refuses a null
 * return. The static method can also be called on its own when the four dependencies are already
 * at hand.
 */
package com.dravinix.classes.di;

import androidx.fragment.app.Fragment;

import com.dravinix.classes.presentation.class_category.ClassCategoryViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassesModule_ProvidesClassesDetailsViewModelFactory implements Factory<ClassCategoryViewModel> {
  /**
   * Each field is read only in get(), so a provider that yields a different object per call gives
   * each view model its own dependency.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ClassesModule_ProvidesClassesDetailsViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ClassCategoryViewModel get() {
    // The argument order here must match the module signature: fragment, then AppUseCase,
    // UserManager and UseCaseDispatchers.
    return providesClassesDetailsViewModel(fragmentProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ClassesModule_ProvidesClassesDetailsViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ClassesModule_ProvidesClassesDetailsViewModelFactory(fragmentProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static ClassCategoryViewModel providesClassesDetailsViewModel(Fragment fragment,
      AppUseCase auc, UserManager manager, UseCaseDispatchers dispatchers) {
    // Throws NullPointerException instead of returning when ClassesModule yields null.
    return Preconditions.checkNotNullFromProvides(ClassesModule.INSTANCE.providesClassesDetailsViewModel(fragment, auc, manager, dispatchers));
  }
}
