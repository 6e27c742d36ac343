/*
 * Abstract data-binding type for gmc_item_team_lock, exposing its FrameLayout as container. Each
 * static factory forwards to the library with R.layout.gmc_item_team_lock. The library builds the
 * concrete subclass, which passes the located FrameLayout up through the protected constructor.
 * The forms without a component fall back to DataBindingUtil's default component.
 */
package com.dravinix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.resources.R;

/**
 * Data-binding base for gmc_item_team_lock: a field per view with an id; the layout declares no variables.
 */
public abstract class GmcItemTeamLockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Expects the FrameLayout already found in the inflated tree; the subclass passes the layout
   * root itself here.
   */
  protected GmcItemTeamLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static GmcItemTeamLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemTeamLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GmcItemTeamLockBinding>inflateInternal(inflater, R.layout.gmc_item_team_lock, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemTeamLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemTeamLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GmcItemTeamLockBinding>inflateInternal(inflater, R.layout.gmc_item_team_lock, null, false, component);
  }

  public static GmcItemTeamLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemTeamLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what the library's bind returns for this layout id.
    return (GmcItemTeamLockBinding)bind(component, view, R.layout.gmc_item_team_lock);
  }
}
