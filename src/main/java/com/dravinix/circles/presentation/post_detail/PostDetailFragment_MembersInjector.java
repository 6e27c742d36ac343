/*
 * Fills a PostDetailFragment's view model, user manager and progress dialog through Dagger's
 * MembersInjector contract. injectMembers resolves each provider once per call and writes the
 * results in order. The view model goes first, through BaseFragment_MembersInjector, which owns
 * that field's setter. The two fields declared on the fragment follow, through this class's static
 * setters.
 */
package com.dravinix.circles.presentation.post_detail;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailFragment_MembersInjector implements MembersInjector<PostDetailFragment> {
  private final Provider<PostDetailViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public PostDetailFragment_MembersInjector(Provider<PostDetailViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<PostDetailFragment> create(
      Provider<PostDetailViewModel> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new PostDetailFragment_MembersInjector(viewModelProvider, userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(PostDetailFragment instance) {
    // The base fragment's injector sets the viewModel field, so this class delegates to it instead
    // of writing the field itself.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * These direct field writes require userManager and progressDialog to be non-private and
   * reachable from this package.
   */
  public static void injectUserManager(PostDetailFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectProgressDialog(PostDetailFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
