/*
 * Declares the binding for the select_time_focus_activity layout, which holds one
 * FragmentContainerView and declares no variables. All inflate and bind paths end in a
 * ViewDataBinding call using R.layout.select_time_focus_activity, and the concrete subclass built
 * there passes the container view to the protected constructor.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravinix.core.R;

public abstract class SelectTimeFocusActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerViewSelectTimeFocus;

  protected SelectTimeFocusActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerViewSelectTimeFocus) {
    // The base class is given the root view and the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewSelectTimeFocus = fragmentContainerViewSelectTimeFocus;
  }

  @NonNull
  public static SelectTimeFocusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so this and the deprecated form inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeFocusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<SelectTimeFocusActivityBinding>inflateInternal(inflater, R.layout.select_time_focus_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimeFocusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeFocusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the root view.
    return ViewDataBinding.<SelectTimeFocusActivityBinding>inflateInternal(inflater, R.layout.select_time_focus_activity, null, false, component);
  }

  public static SelectTimeFocusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeFocusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from select_time_focus_activity, since that layout id decides which
    // binding is created; the cast narrows the result.
    return (SelectTimeFocusActivityBinding)bind(component, view, R.layout.select_time_focus_activity);
  }
}
