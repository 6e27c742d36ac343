/*
 * Fills a quiz result fragment's injected fields from two providers. The ViewModel is set through
 * BaseFragment's injector, and the progress dialog is written straight into the fragment. Every
 * injectMembers call asks each provider for a value again. Whether that value is a new instance
 * depends on how the provider is scoped.
 */
package com.dravinix.quiz.presentation.result;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizResultFragment_MembersInjector implements MembersInjector<QuizResultFragment> {
  private final Provider<QuizResultViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public QuizResultFragment_MembersInjector(Provider<QuizResultViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<QuizResultFragment> create(Provider<QuizResultViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    // Static factory, equivalent to calling the constructor with the same two providers.
    return new QuizResultFragment_MembersInjector(viewModelProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(QuizResultFragment instance) {
    // The ViewModel field belongs to BaseFragment, so it is set through that class's injector
    // rather than here.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(QuizResultFragment instance, ProgressBarDialog progressDialog) {
    // A direct field write, so progressDialog must be at least package-visible in
    // QuizResultFragment.
    instance.progressDialog = progressDialog;
  }
}
