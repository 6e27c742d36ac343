/*
 * Builds EditProfileViewModel instances for Dagger by holding one Provider for each constructor
 * dependency and resolving them only when an instance is requested. get() asks each provider for a
 * value in constructor order and hands the results to newInstance, which calls the constructor
 * directly. create only wraps the five providers into a factory. newInstance can also be called on
 * its own when the dependencies are already at hand.
 */
package com.dravinix.user.presentation;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.domain.usecases.UserUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  // Held unresolved, so building the factory never touches the dependencies themselves.
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public EditProfileViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  // All five providers are resolved on every call, so each call yields a new view model. Whether
  // the dependencies are shared between view models depends on how each Provider is scoped, not on
  // this factory.
  @Override
  public EditProfileViewModel get() {
    return newInstance(appUseCaseProvider.get(), userUseCaseProvider.get(), authenticationUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() runs.
  public static EditProfileViewModel_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new EditProfileViewModel_Factory(appUseCaseProvider, userUseCaseProvider, authenticationUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  // Parameter order mirrors the EditProfileViewModel constructor, and get() passes its resolved
  // values in exactly this order.
  public static EditProfileViewModel newInstance(AppUseCase appUseCase, UserUseCase userUseCase,
      AuthenticationUseCase authenticationUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    return new EditProfileViewModel(appUseCase, userUseCase, authenticationUseCase, userManager, useCaseDispatchers);
  }
}
