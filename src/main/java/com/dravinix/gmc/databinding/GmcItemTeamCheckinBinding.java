/*
 * Gives typed access to the gmc_item_team_checkin layout: a check-in button, a title, a
 * ShadowLayout from the com.lihang library, and gmcLock, which is the binding of an included lock
 * layout from the com.dravinix.resources module. The static inflate overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the ones that call
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The constructor stores what a
 * subclass has already located, including the nested binding.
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
 * Data-binding base for gmc_item_team_checkin: a field per view with an id and per include; the layout declares no variables.
 */
public abstract class GmcItemTeamCheckinBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton checkIn;

  /**
   * gmcLock is a whole nested binding, not a view; its own views are reached through it. The
   * subclass keeps it in step through invalidation, pending checks and lifecycle forwarding.
   */
  @NonNull
  public final com.dravinix.resources.databinding.GmcItemTeamLockBinding gmcLock;

  @NonNull
  public final com.lihang.ShadowLayout shadowLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * The subclass passes _localFieldCount 1, reserving local field 0 for watching gmcLock.
   */
  protected GmcItemTeamCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton checkIn, com.dravinix.resources.databinding.GmcItemTeamLockBinding gmcLock, com.lihang.ShadowLayout shadowLayout, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.gmcLock = gmcLock;
    this.shadowLayout = shadowLayout;
    this.title = title;
  }

  @NonNull
  public static GmcItemTeamCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemTeamCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GmcItemTeamCheckinBinding>inflateInternal(inflater, R.layout.gmc_item_team_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemTeamCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemTeamCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GmcItemTeamCheckinBinding>inflateInternal(inflater, R.layout.gmc_item_team_checkin, null, false, component);
  }

  public static GmcItemTeamCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemTeamCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // GmcItemTeamCheckinBinding.
    return (GmcItemTeamCheckinBinding)bind(component, view, R.layout.gmc_item_team_checkin);
  }
}
