/*
 * Builds AddPostViewModel instances for Dagger from four providers: a user manager, circles and
 * community use cases, and the use-case dispatchers. create only wraps the providers and does not
 * resolve them. Each get call resolves every provider in turn and passes the results to
 * newInstance, which calls the view model's constructor. Nothing is cached, so every get yields a
 * new view model.
 */
package com.dravinix.circles.presentation.post.creator;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.CommunityUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPostViewModel_Factory implements Factory<AddPostViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<CommunityUseCase> communityUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public AddPostViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.communityUseCaseProvider = communityUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public AddPostViewModel get() {
    // Providers are resolved left to right, in the constructor's parameter order; if any provider
    // throws, no view model is built and the exception reaches the caller.
    return newInstance(userManagerProvider.get(), circlesUseCaseProvider.get(), communityUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static AddPostViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new AddPostViewModel_Factory(userManagerProvider, circlesUseCaseProvider, communityUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the view model without
   * wrapping them in providers.
   */
  public static AddPostViewModel newInstance(UserManager userManager,
      CirclesUseCase circlesUseCase, CommunityUseCase communityUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new AddPostViewModel(userManager, circlesUseCase, communityUseCase, useCaseDispatchers);
  }
}
