/*
 * Base binding for the splash fragment layout, which has no id-bearing views and a single
 * variable, the splash view model, stored in mViewModel. Subclasses supply setViewModel, while
 * getViewModel reads the field directly. The inflate and bind overloads hand the layout's resource
 * id to the data-binding library, filling in the default component when none is given, and cast
 * the result to this type.
 */
package com.dravinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.R;

/**
 * Data-binding base for splash_fragment: a field per view with an id, and viewModel, the one layout variable.
 */
public abstract class SplashFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected com.dravinix.app.features.splash.SplashViewModel mViewModel;

  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dravinix.app.features.splash.SplashViewModel viewModel);

  @Nullable
  public com.dravinix.app.features.splash.SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SplashFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SplashFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    // Binds a view that already holds the inflated splash_fragment layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
