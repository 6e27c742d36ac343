/*
 * Exposes the pending-invites screen's profile image, list, toolbar and text view through final
 * fields, each set once by the constructor. The public inflate and bind overloads add
 * DataBindingUtil's default component and route to deprecated forms. Those forms pass
 * R.layout.fragment_gmc_view_pending_invites to inflateInternal or to bind.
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
 * Data-binding base for fragment_gmc_view_pending_invites: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcViewPendingInvitesBinding extends ViewDataBinding {
  /**
   * A ShapeableImageView, so its outline comes from a Material shape appearance.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivGmcViewPendingInvitesProfile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGmcViewPendingInvites;

  /**
   * Here the toolbar is a MaterialToolbar view inside this layout, not an included binding as on
   * the team-manage screen.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvGmcViewPendingInvitesText1;

  /**
   * The arguments are stored as received; the subclass passes 0 observed local fields.
   */
  protected FragmentGmcViewPendingInvitesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView ivGmcViewPendingInvitesProfile, androidx.recyclerview.widget.RecyclerView rvGmcViewPendingInvites, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvGmcViewPendingInvitesText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGmcViewPendingInvitesProfile = ivGmcViewPendingInvitesProfile;
    this.rvGmcViewPendingInvites = rvGmcViewPendingInvites;
    this.toolbar = toolbar;
    this.tvGmcViewPendingInvitesText1 = tvGmcViewPendingInvitesText1;
  }

  @NonNull
  public static FragmentGmcViewPendingInvitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcViewPendingInvitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is taken as an untyped Object and handed to inflateInternal with this layout's
    // id.
    return ViewDataBinding.<FragmentGmcViewPendingInvitesBinding>inflateInternal(inflater, R.layout.fragment_gmc_view_pending_invites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcViewPendingInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcViewPendingInvitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcViewPendingInvitesBinding>inflateInternal(inflater, R.layout.fragment_gmc_view_pending_invites, null, false, component);
  }

  public static FragmentGmcViewPendingInvitesBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_gmc_view_pending_invites layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcViewPendingInvitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build before the cast.
    return (FragmentGmcViewPendingInvitesBinding)bind(component, view, R.layout.fragment_gmc_view_pending_invites);
  }
}
