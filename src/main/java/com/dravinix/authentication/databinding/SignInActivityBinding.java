package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.authentication.R;

public abstract class SignInActivityBinding extends ViewDataBinding {
  protected SignInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param parent Optional view to be the parent of the generated hierarchy or else simply an object that provides a set of LayoutParams values for root of the returned hierarchy
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param parent Optional view to be the parent of the generated hierarchy or else simply an object that provides a set of LayoutParams values for root of the returned hierarchy
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SignInActivityBinding>inflateInternal(inflater, R.layout.sign_in_activity, parent, attachToParent, component);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInActivityBinding>inflateInternal(inflater, R.layout.sign_in_activity, null, false, component);
  }

  /**
   * Bind a view hierarchy fom the specified xml resource.
   *
   * @param view The root View of a hierarchy previously inflated
   */
  @NonNull
  public static SignInActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view hierarchy fom the specified xml resource.
   *
   * @deprecated use {@link #bind(View)} instead
   * @param view The root View of a hierarchy previously inflated
   */
  @Deprecated
  @NonNull
  public static SignInActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignInActivityBinding)bind(component, view, R.layout.sign_in_activity);
  }
}
