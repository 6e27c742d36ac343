/*
 * Gives typed access to five views of the gmc_item_feed layout and provides the static ways to get
 * a binding for it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that call
 * ViewDataBinding.inflateInternal with R.layout.gmc_item_feed. bind wraps a view that already
 * exists. The constructor only stores views a subclass has already found, taking them in
 * alphabetical field order rather than the index order the subclass uses.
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
 * Data-binding base for gmc_item_feed: a field per view with an id; the layout declares no variables.
 */
public abstract class GmcItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar;

  /**
   * Unlike the other fields, container is the layout's root view, which the subclass fills from
   * slot 0 of its binding array rather than by an id lookup.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView time;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected GmcItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView avatar, android.widget.LinearLayout container, androidx.appcompat.widget.AppCompatTextView subTitle, androidx.appcompat.widget.AppCompatTextView time, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static GmcItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // stays detached.
    return ViewDataBinding.<GmcItemFeedBinding>inflateInternal(inflater, R.layout.gmc_item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GmcItemFeedBinding>inflateInternal(inflater, R.layout.gmc_item_feed, null, false, component);
  }

  public static GmcItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is not a
    // GmcItemFeedBinding.
    return (GmcItemFeedBinding)bind(component, view, R.layout.gmc_item_feed);
  }
}
