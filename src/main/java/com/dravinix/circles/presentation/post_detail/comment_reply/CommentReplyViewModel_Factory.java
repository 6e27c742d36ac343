/*
 * Builds CommentReplyViewModel instances for Dagger from five providers: circles, app and
 * community use cases, a user manager and the use-case dispatchers. create only stores the
 * providers. Each get resolves all five and passes them to newInstance, which calls the view
 * model's constructor. No result is cached, so every get returns a new view model and asks each
 * provider again.
 */
package com.dravinix.circles.presentation.post_detail.comment_reply;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.CommunityUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentReplyViewModel_Factory implements Factory<CommentReplyViewModel> {
  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<CommunityUseCase> communityUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public CommentReplyViewModel_Factory(Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.communityUseCaseProvider = communityUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public CommentReplyViewModel get() {
    // Resolution follows the constructor's parameter order, circles use case first and dispatchers
    // last; if any provider throws, the view model is not built and the exception reaches the
    // caller.
    return newInstance(circlesUseCaseProvider.get(), userManagerProvider.get(), appUseCaseProvider.get(), communityUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static CommentReplyViewModel_Factory create(
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CommentReplyViewModel_Factory(circlesUseCaseProvider, userManagerProvider, appUseCaseProvider, communityUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the view model without provider
   * wrappers.
   */
  public static CommentReplyViewModel newInstance(CirclesUseCase circlesUseCase,
      UserManager userManager, AppUseCase appUseCase, CommunityUseCase communityUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new CommentReplyViewModel(circlesUseCase, userManager, appUseCase, communityUseCase, useCaseDispatchers);
  }
}
