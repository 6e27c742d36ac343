/*
 * Typed access to the explore_item_header layout, exposing its title, view-all text and nested
 * RecyclerView as final fields; it declares no layout variables. The inflate methods inflate the
 * layout and bind it together, and bind wraps an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which give the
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

public abstract class ExploreItemHeaderBinding extends ViewDataBinding {
  /**
   * The parent class fields are in alphabetical order, not in the order used for slots; the
   * subclass constructor lines them up.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView viewAll;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected ExploreItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView title, android.widget.TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.viewAll = viewAll;
  }

  @NonNull
  public static ExploreItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding class is built for it.
    return ViewDataBinding.<ExploreItemHeaderBinding>inflateInternal(inflater, R.layout.explore_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is not attached and gets no container
    // layout params.
    return ViewDataBinding.<ExploreItemHeaderBinding>inflateInternal(inflater, R.layout.explore_item_header, null, false, component);
  }

  public static ExploreItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view; the cast narrows it to this type.
    return (ExploreItemHeaderBinding)bind(component, view, R.layout.explore_item_header);
  }
}
