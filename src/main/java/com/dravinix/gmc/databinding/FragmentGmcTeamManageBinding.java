/*
 * Declares the views of the team-manage screen and the static ways to obtain them. The
 * three-argument and one-argument inflate overloads fill in the default component and delegate to
 * their deprecated counterparts, which pass R.layout.fragment_gmc_team_manage to inflateInternal.
 * bind(View) likewise passes the default component to the deprecated bind, which casts what the
 * library returns. Every field is final and is assigned once, in the constructor, from arguments a
 * subclass supplies.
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
 * Data-binding base for fragment_gmc_team_manage: a field per view with an id and per include; the layout declares no variables.
 */
public abstract class FragmentGmcTeamManageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonGmcTeamManageInvite;

  /**
   * Typed as a LinearLayout; the not-full counterpart below is a MaterialCardView.
   */
  @NonNull
  public final android.widget.LinearLayout cardGmcTeamManageFull;

  /**
   * Typed as a MaterialTextView, so text is set on it directly.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView cardGmcTeamManageInviteFull;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardGmcTeamManageNotFull;

  @NonNull
  public final android.widget.LinearLayout clGmcTeamManageInviteSection;

  @NonNull
  public final android.widget.EditText etGmcTeamManageFullTeamname;

  @NonNull
  public final android.widget.LinearLayout llGmcTeamManageFullAccept;

  @NonNull
  public final android.widget.LinearLayout llGmcTeamManageFullEdit;

  @NonNull
  public final android.widget.LinearLayout llGmcTeamManageFullEditAccept;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGmcTeamManageInvites;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGmcTeamManageMembers;

  /**
   * This is not a view but the binding of the toolbar layout included from the resources module;
   * its views are reached through this object, and the subclass drives its invalidation and
   * execution.
   */
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvGmcTeamManageFullCharacterlimit;

  @NonNull
  public final android.widget.TextView tvGmcTeamManageNotFullName;

  @NonNull
  public final android.widget.TextView tvGmcTeamManageQuota;

  @NonNull
  public final android.widget.TextView tvIssues;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the team-manage
   * subclass passes 1, so the toolbar binding can use field 0. The arguments arrive in field-name
   * order and are stored as given.
   */
  protected FragmentGmcTeamManageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonGmcTeamManageInvite, android.widget.LinearLayout cardGmcTeamManageFull, com.google.android.material.textview.MaterialTextView cardGmcTeamManageInviteFull, com.google.android.material.card.MaterialCardView cardGmcTeamManageNotFull, android.widget.LinearLayout clGmcTeamManageInviteSection, android.widget.EditText etGmcTeamManageFullTeamname, android.widget.LinearLayout llGmcTeamManageFullAccept, android.widget.LinearLayout llGmcTeamManageFullEdit, android.widget.LinearLayout llGmcTeamManageFullEditAccept, androidx.recyclerview.widget.RecyclerView rvGmcTeamManageInvites, androidx.recyclerview.widget.RecyclerView rvGmcTeamManageMembers, com.dravinix.resources.databinding.DravinixToolbarBinding toolbar, android.widget.TextView tvGmcTeamManageFullCharacterlimit, android.widget.TextView tvGmcTeamManageNotFullName, android.widget.TextView tvGmcTeamManageQuota, android.widget.TextView tvIssues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGmcTeamManageInvite = buttonGmcTeamManageInvite;
    this.cardGmcTeamManageFull = cardGmcTeamManageFull;
    this.cardGmcTeamManageInviteFull = cardGmcTeamManageInviteFull;
    this.cardGmcTeamManageNotFull = cardGmcTeamManageNotFull;
    this.clGmcTeamManageInviteSection = clGmcTeamManageInviteSection;
    this.etGmcTeamManageFullTeamname = etGmcTeamManageFullTeamname;
    this.llGmcTeamManageFullAccept = llGmcTeamManageFullAccept;
    this.llGmcTeamManageFullEdit = llGmcTeamManageFullEdit;
    this.llGmcTeamManageFullEditAccept = llGmcTeamManageFullEditAccept;
    this.rvGmcTeamManageInvites = rvGmcTeamManageInvites;
    this.rvGmcTeamManageMembers = rvGmcTeamManageMembers;
    this.toolbar = toolbar;
    this.tvGmcTeamManageFullCharacterlimit = tvGmcTeamManageFullCharacterlimit;
    this.tvGmcTeamManageNotFullName = tvGmcTeamManageNotFullName;
    this.tvGmcTeamManageQuota = tvGmcTeamManageQuota;
    this.tvIssues = tvIssues;
  }

  /**
   * root may be null, which leaves the inflated tree detached; otherwise attachToRoot decides
   * whether it is added to root.
   */
  @NonNull
  public static FragmentGmcTeamManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcTeamManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is taken as an untyped Object and handed to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<FragmentGmcTeamManageBinding>inflateInternal(inflater, R.layout.fragment_gmc_team_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcTeamManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcTeamManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcTeamManageBinding>inflateInternal(inflater, R.layout.fragment_gmc_team_manage, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_gmc_team_manage layout for the library to build
   * this binding from it.
   */
  public static FragmentGmcTeamManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcTeamManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding the library builds, and the result is then
    // cast to this type.
    return (FragmentGmcTeamManageBinding)bind(component, view, R.layout.fragment_gmc_team_manage);
  }
}
