/*
 * Exposes the one RecyclerView of the fragment_gmc_feed layout as a typed field, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in one of two ViewDataBinding helpers, inflateInternal or bind, always keyed by
 * R.layout.fragment_gmc_feed. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass FragmentGmcFeedBindingImpl looks the view up
 * and passes it to the constructor.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

/**
 * Data-binding base for fragment_gmc_feed: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcFeedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it watches no
   * observable fields.
   */
  protected FragmentGmcFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGmcFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcFeedBinding>inflateInternal(inflater, R.layout.fragment_gmc_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot false, so the result has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<FragmentGmcFeedBinding>inflateInternal(inflater, R.layout.fragment_gmc_feed, null, false, component);
  }

  public static FragmentGmcFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast expects the view to have been inflated
    // from fragment_gmc_feed.
    return (FragmentGmcFeedBinding)bind(component, view, R.layout.fragment_gmc_feed);
  }
}
