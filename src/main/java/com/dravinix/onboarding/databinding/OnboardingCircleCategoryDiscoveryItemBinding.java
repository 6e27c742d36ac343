/*
 * Declares the data-binding type for onboarding_circle_category_discovery_item, exposing a
 * RecyclerView and a title text view; subclasses supply the views through the protected
 * constructor. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.onboarding.R;

public abstract class OnboardingCircleCategoryDiscoveryItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryCirclesRecyclerView;

  @NonNull
  public final AppCompatTextView categoryTextView;

  /**
   * _localFieldCount tells the superclass how many observable fields to track; the two view
   * arguments become the public fields as given.
   */
  protected OnboardingCircleCategoryDiscoveryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryCirclesRecyclerView,
      AppCompatTextView categoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCirclesRecyclerView = categoryCirclesRecyclerView;
    this.categoryTextView = categoryTextView;
  }

  @NonNull
  public static OnboardingCircleCategoryDiscoveryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings, attaching is delegated to inflateInternal through
    // attachToRoot rather than done with addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCircleCategoryDiscoveryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingCircleCategoryDiscoveryItemBinding>inflateInternal(inflater, R.layout.onboarding_circle_category_discovery_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingCircleCategoryDiscoveryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCircleCategoryDiscoveryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return ViewDataBinding.<OnboardingCircleCategoryDiscoveryItemBinding>inflateInternal(inflater, R.layout.onboarding_circle_category_discovery_item, null, false, component);
  }

  @NonNull
  public static OnboardingCircleCategoryDiscoveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCircleCategoryDiscoveryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id tells the library
    // which binding to build.
    return (OnboardingCircleCategoryDiscoveryItemBinding) bind(component, view, R.layout.onboarding_circle_category_discovery_item);
  }
}
