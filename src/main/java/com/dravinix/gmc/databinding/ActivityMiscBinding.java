/*
 * Declares the data-binding class for the activity_misc layout and exposes its fragment container
 * as a final field. Each static inflate or bind overload first resolves a binding component, using
 * DataBindingUtil's default when none is given. It then delegates to ViewDataBinding, which
 * inflates or wraps R.layout.activity_misc and returns a concrete subclass that fills the field
 * through the protected constructor.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravinix.gmc.R;

public abstract class ActivityMiscBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass shown
   * passes 0, so nothing here is observed.
   */
  protected ActivityMiscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and binding are done by ViewDataBinding against R.layout.activity_misc, and
    // root and attachToRoot are passed through exactly as given.
    return ViewDataBinding.<ActivityMiscBinding>inflateInternal(inflater, R.layout.activity_misc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view gets no layout params from a container
    // and stays detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityMiscBinding>inflateInternal(inflater, R.layout.activity_misc, null, false, component);
  }

  public static ActivityMiscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiscBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload is for a view already inflated from activity_misc, and the result is cast to
    // this type.
    return (ActivityMiscBinding)bind(component, view, R.layout.activity_misc);
  }
}
