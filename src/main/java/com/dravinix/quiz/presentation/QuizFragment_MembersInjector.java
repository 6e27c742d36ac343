/*
 * Fills a QuizFragment's injected fields. The view model goes in through the base fragment's
 * injector, and the progress dialog is written straight into the fragment's field. The two
 * providers are kept from construction and read on every injectMembers call.
 */
package com.dravinix.quiz.presentation;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<QuizViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public QuizFragment_MembersInjector(Provider<QuizViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<QuizFragment> create(Provider<QuizViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new QuizFragment_MembersInjector(viewModelProvider, progressDialogProvider);
  }

  /**
   * Sets the view model first, then the dialog; repeated injection overwrites both with fresh
   * provider values.
   */
  @Override
  public void injectMembers(QuizFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Direct field write; progressDialog must remain accessible from this package for this to
   * compile.
   */
  public static void injectProgressDialog(QuizFragment instance, ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
