/*
 * Gives typed access to the team management layout, whose only field is a fragment container.
 * Every static factory ends at ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_gmc_team_manage. The overloads without a component argument fill in
 * DataBindingUtil's default one and are the ones not marked deprecated.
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
 * Data-binding base for activity_gmc_team_manage: a field per view with an id; the layout declares no variables.
 */
public abstract class ActivityGmcTeamManageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerViewGmcTeamManage;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observer slots by it;
   * the subclass passes 0.
   */
  protected ActivityGmcTeamManageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainerViewGmcTeamManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewGmcTeamManage = fragmentContainerViewGmcTeamManage;
  }

  @NonNull
  public static ActivityGmcTeamManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated layout is added to root before
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGmcTeamManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGmcTeamManageBinding>inflateInternal(inflater, R.layout.activity_gmc_team_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGmcTeamManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGmcTeamManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGmcTeamManageBinding>inflateInternal(inflater, R.layout.activity_gmc_team_manage, null, false, component);
  }

  public static ActivityGmcTeamManageBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_gmc_team_manage rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGmcTeamManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this layout id.
    return (ActivityGmcTeamManageBinding)bind(component, view, R.layout.activity_gmc_team_manage);
  }
}
