/*
 * Gives typed access to the two identified views of the activity_basic_focus layout, a button and
 * a text view, with no bindable variables. The one-argument and three-argument inflate overloads
 * add the default component, a null root or a false attach flag as needed. They funnel into the
 * four-argument inflate, which hands the layout id to the base class. The bind overloads wrap an
 * already-inflated view in the same way.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.core.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBasicFocusBinding extends ViewDataBinding {
  @NonNull
  public final Button focusButtonContinue;

  @NonNull
  public final TextView textView13;

  /**
   * The library calls this with both views already cast to their field types. The base class
   * receives the local field count it uses for observable-field tracking.
   */
  protected ActivityBasicFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button focusButtonContinue, TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusButtonContinue = focusButtonContinue;
    this.textView13 = textView13;
  }

  @NonNull
  public static ActivityBasicFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_basic_focus, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBasicFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and a false attach flag gives a tree with no parent, so the caller
    // attaches the returned root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityBasicFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_basic_focus, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBasicFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here for every inflate path, so the binding type and the layout
    // cannot get out of step through these factories.
    return ViewDataBinding.<ActivityBasicFocusBinding>inflateInternal(inflater, R.layout.activity_basic_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBasicFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_basic_focus tree, because that layout id
    // is what the library uses to choose the binding; the cast narrows the result to this type.
    return (ActivityBasicFocusBinding)bind(component, view, R.layout.activity_basic_focus);
  }
}
