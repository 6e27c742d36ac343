/*
 * Declares the abstract binding for the timer-focus selection layout and its static factories. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the matching overload. That overload works against R.layout.activity_select_timer_focus through
 * inflateInternal or bind. No view fields are declared, so only the root is reachable through the
 * base class.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.core.R;

/**
 * Binding for activity_select_timer_focus, a layout with no views of its own to look up.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySelectTimerFocusBinding extends ViewDataBinding {

  /**
   * Hands the local field count to ViewDataBinding unchanged; the concrete subclass passes zero.
   */
  protected ActivitySelectTimerFocusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectTimerFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_timer_focus, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectTimerFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivitySelectTimerFocusBinding>inflateInternal(inflater, R.layout.activity_select_timer_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTimerFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the form that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_timer_focus, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectTimerFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the view itself.
    return ViewDataBinding.<ActivitySelectTimerFocusBinding>inflateInternal(inflater, R.layout.activity_select_timer_focus, null, false, component);
  }

  public static ActivitySelectTimerFocusBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_select_timer_focus, because the lookup uses
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static ActivitySelectTimerFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the lookup is keyed on this layout id.
    return (ActivitySelectTimerFocusBinding)bind(component, view, R.layout.activity_select_timer_focus);
  }
}
