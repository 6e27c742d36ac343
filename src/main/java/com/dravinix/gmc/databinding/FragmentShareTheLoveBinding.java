/*
 * Wraps the share-the-love layout, which exposes no views as fields, so callers reach the inflated
 * tree through getRoot(). The public inflate and bind overloads add the default component and
 * route to deprecated forms. Those forms pass R.layout.fragment_share_the_love to inflateInternal
 * or to bind.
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
 * Data-binding base for fragment_share_the_love: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentShareTheLoveBinding extends ViewDataBinding {
  /**
   * There is nothing to store; only the root and the local field count reach ViewDataBinding.
   */
  protected FragmentShareTheLoveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShareTheLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareTheLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareTheLoveBinding>inflateInternal(inflater, R.layout.fragment_share_the_love, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareTheLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareTheLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareTheLoveBinding>inflateInternal(inflater, R.layout.fragment_share_the_love, null, false, component);
  }

  public static FragmentShareTheLoveBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_share_the_love layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareTheLoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds before the cast.
    return (FragmentShareTheLoveBinding)bind(component, view, R.layout.fragment_share_the_love);
  }
}
