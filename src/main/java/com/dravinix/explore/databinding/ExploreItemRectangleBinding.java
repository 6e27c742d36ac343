/*
 * Typed access to the explore_item_rectangle layout, exposing its image, three text views and
 * MaterialButton as final fields; it declares no layout variables. The inflate methods inflate the
 * layout and bind it in one step, and bind wraps an already inflated view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout id and component to ViewDataBinding.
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

public abstract class ExploreItemRectangleBinding extends ViewDataBinding {
  /**
   * The fields and constructor parameters are in alphabetical order, which differs from the slot
   * numbers the subclass assigns.
   */
  @NonNull
  public final android.widget.TextView featuredSubtitleTextView;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Declared non-null, so the layout is expected to contain a view with this id.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton viewResult;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected ExploreItemRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView featuredSubtitleTextView, android.widget.ImageView image, android.widget.TextView subTitle, android.widget.TextView title, com.google.android.material.button.MaterialButton viewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredSubtitleTextView = featuredSubtitleTextView;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
    this.viewResult = viewResult;
  }

  @NonNull
  public static ExploreItemRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreItemRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding class the base code builds.
    return ViewDataBinding.<ExploreItemRectangleBinding>inflateInternal(inflater, R.layout.explore_item_rectangle, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreItemRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreItemRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is not attached and gets no container
    // layout params.
    return ViewDataBinding.<ExploreItemRectangleBinding>inflateInternal(inflater, R.layout.explore_item_rectangle, null, false, component);
  }

  public static ExploreItemRectangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreItemRectangleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view; the cast narrows it to this type.
    return (ExploreItemRectangleBinding)bind(component, view, R.layout.explore_item_rectangle);
  }
}
