/*
 * Supplies EditGoalViewModel instances to Dagger from three providers: fragment, activity use case
 * and dispatchers. Construction only stores the providers. Each get() pulls one value from each
 * provider and passes them to the static providesEditGoalViewModel, which delegates to
 * RingsModule.INSTANCE and throws if that returns null.
 */
package com.dravinix.rings.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.ActivityUseCase;
import com.dravinix.rings.presentation.edit.EditGoalViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RingsModule_ProvidesEditGoalViewModelFactory implements Factory<EditGoalViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ActivityUseCase> activityUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public RingsModule_ProvidesEditGoalViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityUseCaseProvider = activityUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public EditGoalViewModel get() {
    // The providers are queried on every call, so any sharing of the fragment or use case between
    // results comes from their bindings, not from here.
    return providesEditGoalViewModel(fragmentProvider.get(), activityUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static RingsModule_ProvidesEditGoalViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new RingsModule_ProvidesEditGoalViewModelFactory(fragmentProvider, activityUseCaseProvider, useCaseDispatchersProvider);
  }

  public static EditGoalViewModel providesEditGoalViewModel(Fragment fragment,
      ActivityUseCase auc, UseCaseDispatchers dispatchers) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(RingsModule.INSTANCE.providesEditGoalViewModel(fragment, auc, dispatchers));
  }
}
