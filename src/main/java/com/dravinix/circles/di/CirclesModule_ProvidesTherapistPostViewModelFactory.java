/*
 * Dagger factory for TherapistPostViewModel. On each get() it pulls a Fragment, a CirclesUseCase,
 * an AppUseCase, a UserManager and UseCaseDispatchers from its providers. It forwards them to
 * CirclesModule.INSTANCE.providesTherapistPostViewModel. The static create and
 * providesTherapistPostViewModel methods let component code build the factory or invoke the module
 * directly. Only the providers are stored, so repeated get() calls each run the module method
 * anew.
 */
package com.dravinix.circles.di;

import androidx.fragment.app.Fragment;

import com.dravinix.circles.presentation.therapist.post.TherapistPostViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CirclesModule_ProvidesTherapistPostViewModelFactory implements Factory<TherapistPostViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  /**
   * CirclesUseCase comes before AppUseCase here, the reverse of the main-screen factory. Callers
   * passing providers by position must match this signature.
   */
  public CirclesModule_ProvidesTherapistPostViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  /**
   * Resolves every provider at call time, in the module method's parameter order. Whether
   * dependencies are shared depends on how each provider is scoped.
   */
  @Override
  public TherapistPostViewModel get() {
    return providesTherapistPostViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Accepts providers in the constructor's order: fragment, CirclesUseCase, AppUseCase,
   * UserManager, dispatchers.
   */
  public static CirclesModule_ProvidesTherapistPostViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CirclesModule_ProvidesTherapistPostViewModelFactory(fragmentProvider, circlesUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
   * view model fails at injection time.
   */
  public static TherapistPostViewModel providesTherapistPostViewModel(Fragment fragment,
      CirclesUseCase cuc, AppUseCase auc, UserManager manager, UseCaseDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CirclesModule.INSTANCE.providesTherapistPostViewModel(fragment, cuc, auc, manager, dispatchers));
  }
}
