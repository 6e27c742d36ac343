/*
 * Gives typed access to the two views of circle_category_discovery_item: a text label and a
 * RecyclerView. The inflate and bind factories route through ViewDataBinding using that layout id,
 * so each call yields the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.circles.R;

public abstract class CircleCategoryDiscoveryItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryCirclesRecyclerView;

  @NonNull
  public final TextView categoryTextView;

  /**
   * Keeps the views supplied by the subclass constructor, which has already cast them from its
   * bindings array.
   */
  protected CircleCategoryDiscoveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryCirclesRecyclerView,
      TextView categoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCirclesRecyclerView = categoryCirclesRecyclerView;
    this.categoryTextView = categoryTextView;
  }

  /**
   * Meant for adapters: pass the parent with attachToRoot false, so the item gets the parent's
   * layout params and the parent can add it itself.
   */
  @NonNull
  public static CircleCategoryDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleCategoryDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleCategoryDiscoveryItemBinding>inflateInternal(inflater, R.layout.circle_category_discovery_item, root, attachToRoot, component);
  }

  @NonNull
  public static CircleCategoryDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleCategoryDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleCategoryDiscoveryItemBinding>inflateInternal(inflater, R.layout.circle_category_discovery_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example a recycled item view, without
   * inflating again.
   */
  public static CircleCategoryDiscoveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleCategoryDiscoveryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from circle_category_discovery_item match this layout id.
    return (CircleCategoryDiscoveryItemBinding)bind(component, view, R.layout.circle_category_discovery_item);
  }
}
