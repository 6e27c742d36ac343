/*
 * Wraps the fragment_gmc_my_team layout, whose one id-bearing view is a RecyclerView, and gives
 * static factories to inflate it or bind to an existing view. Every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_gmc_my_team.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 * FragmentGmcMyTeamBindingImpl fills the constructor with the view it finds.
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
 * Data-binding base for fragment_gmc_my_team: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The view comes in ready-made from the subclass; _localFieldCount is 0 there.
   */
  protected FragmentGmcMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGmcMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcMyTeamBinding>inflateInternal(inflater, R.layout.fragment_gmc_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached root without parent layout parameters.
    return ViewDataBinding.<FragmentGmcMyTeamBinding>inflateInternal(inflater, R.layout.fragment_gmc_my_team, null, false, component);
  }

  public static FragmentGmcMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds without inflating; the cast expects a view inflated from fragment_gmc_my_team.
    return (FragmentGmcMyTeamBinding)bind(component, view, R.layout.fragment_gmc_my_team);
  }
}
