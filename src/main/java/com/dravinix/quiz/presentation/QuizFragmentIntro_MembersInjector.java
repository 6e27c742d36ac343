/*
 * Fills a QuizFragmentIntro's injected fields. The view model goes in through the base fragment's
 * injector, and the progress dialog is assigned straight to the fragment's own field. Both
 * providers are stored at construction and read once per injectMembers call.
 */
package com.dravinix.quiz.presentation;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFragmentIntro_MembersInjector implements MembersInjector<QuizFragmentIntro> {
  private final Provider<QuizViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public QuizFragmentIntro_MembersInjector(Provider<QuizViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<QuizFragmentIntro> create(
      Provider<QuizViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new QuizFragmentIntro_MembersInjector(viewModelProvider, progressDialogProvider);
  }

  /**
   * The view model is set before the progress dialog. Each injection takes new values from both
   * providers, so injecting twice replaces the earlier values.
   */
  @Override
  public void injectMembers(QuizFragmentIntro instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Assigns the field directly, so progressDialog must stay visible within this package.
   */
  public static void injectProgressDialog(QuizFragmentIntro instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
