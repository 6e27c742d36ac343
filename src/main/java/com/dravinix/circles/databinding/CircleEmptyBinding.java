/*
 * Gives typed access to the circle_empty layout: its root LinearLayout and a MaterialButton. The
 * static inflate and bind methods hand that layout id to ViewDataBinding. The overloads without a
 * component argument default it with DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;
import com.google.android.material.button.MaterialButton;

public abstract class CircleEmptyBinding extends ViewDataBinding {
  /**
   * This container is the layout's root view, not a child of it.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final MaterialButton findCircle;

  /**
   * Stores the two views passed by the subclass; the root is among them.
   */
  protected CircleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer,
      MaterialButton findCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.findCircle = findCircle;
  }

  /**
   * With attachToRoot true, the view is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static CircleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleEmptyBinding>inflateInternal(inflater, R.layout.circle_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CircleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleEmptyBinding>inflateInternal(inflater, R.layout.circle_empty, null, false, component);
  }

  /**
   * Binds an already inflated circle_empty view with the default component.
   */
  public static CircleEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id check means only circle_empty views resolve to this type.
    return (CircleEmptyBinding)bind(component, view, R.layout.circle_empty);
  }
}
