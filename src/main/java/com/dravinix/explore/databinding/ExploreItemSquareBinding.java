/*
 * Typed access to the explore_item_square layout, exposing its image, lock icon and two text views
 * as final fields; it declares no layout variables. The inflate methods inflate the layout and
 * bind it together, and bind wraps an already inflated view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id and component to ViewDataBinding.
 */
package com.dravinix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.explore.R;

public abstract class ExploreItemSquareBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, which differs from the slot numbers the subclass assigns
   * to the views.
   */
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Declared non-null, so the layout is expected to contain this view.
   */
  @NonNull
  public final android.widget.ImageView ivExploreItemLock;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected ExploreItemSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.ImageView ivExploreItemLock, android.widget.TextView subTitle, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivExploreItemLock = ivExploreItemLock;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ExploreItemSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreItemSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding class is built for it.
    return ViewDataBinding.<ExploreItemSquareBinding>inflateInternal(inflater, R.layout.explore_item_square, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreItemSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is not attached and gets no container
    // layout params.
    return ViewDataBinding.<ExploreItemSquareBinding>inflateInternal(inflater, R.layout.explore_item_square, null, false, component);
  }

  public static ExploreItemSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreItemSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view; the cast narrows it to this type.
    return (ExploreItemSquareBinding)bind(component, view, R.layout.explore_item_square);
  }
}
