/*
 * Exposes the single ContentLoadingProgressBar of the item_post_loading layout, together with
 * static inflate and bind entry points. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). Both inflate forms end in inflateInternal with
 * R.layout.item_post_loading, and bind goes through the mapper, which requires the root tag
 * "layout/item_post_loading_0" and builds ItemPostLoadingBindingImpl.
 */
package com.dravinix.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.post.R;

public abstract class ItemPostLoadingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the view that the subclass maps into slot 1.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * _localFieldCount comes from the subclass, which passes 0.
   */
  protected ItemPostLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemPostLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostLoadingBinding>inflateInternal(inflater, R.layout.item_post_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the null-root, non-attaching overload, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostLoadingBinding>inflateInternal(inflater, R.layout.item_post_loading, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout and creates no new views; a missing or different
   * tag makes DataBinderMapperImpl throw.
   */
  public static ItemPostLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostLoadingBinding)bind(component, view, R.layout.item_post_loading);
  }
}
