/*
 * Holds a provider of the view model. On injectMembers it takes one instance from the provider and
 * writes it into the fragment's viewModel field; create and the static injectViewModel let other
 * injectors build this injector or set the field with a value they already have.
 */
package com.dravinix.common.bases;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model field that every BaseFragment declares; subclass injectors call
 * injectViewModel before filling their own fields.
 */
public final class BaseFragment_MembersInjector<B extends ViewDataBinding, VM extends ViewModel> implements MembersInjector<BaseFragment<B, VM>> {
  private final Provider<VM> viewModelProvider;

  public BaseFragment_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <B extends ViewDataBinding, VM extends ViewModel> MembersInjector<BaseFragment<B, VM>> create(
      Provider<VM> viewModelProvider) {
    return new BaseFragment_MembersInjector<B, VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B, VM> instance) {
    // The provider is asked again on each call, so two injected fragments get whatever it returns
    // each time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <B extends ViewDataBinding, VM extends ViewModel> void injectViewModel(
      BaseFragment<B, VM> instance, VM viewModel) {
    instance.viewModel = viewModel;
  }
}
