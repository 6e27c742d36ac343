/*
 * Gives typed access to the views of the gmc_item_team_friends layout, including the shareTheLove
 * button and the gmc_item_team_lock binding included in it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind instead wraps a view that is already
 * inflated. The concrete subclass finds the views and passes them to the protected constructor,
 * which keeps them in final fields for the life of the binding.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.dravinix.gmc.R;
import com.dravinix.resources.databinding.GmcItemTeamLockBinding;

public abstract class GmcItemTeamFriendsBinding extends ViewDataBinding {
  /**
   * Nested binding of the included lock layout rather than a View.
   */
  @NonNull
  public final GmcItemTeamLockBinding gmcLock;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Container view with id ll_item_team_friends, exposed so callers can change its children or
   * visibility.
   */
  @NonNull
  public final LinearLayout llItemTeamFriends;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final MaterialButton shareTheLove;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow field order, not layout order; the subclass does the mapping from its slot
   * array.
   */
  protected GmcItemTeamFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GmcItemTeamLockBinding gmcLock, AppCompatImageView icon, LinearLayout llItemTeamFriends,
      AppCompatTextView points, ShadowLayout shadowLayout, MaterialButton shareTheLove,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmcLock = gmcLock;
    this.icon = icon;
    this.llItemTeamFriends = llItemTeamFriends;
    this.points = points;
    this.shadowLayout = shadowLayout;
    this.shareTheLove = shareTheLove;
    this.title = title;
  }

  @NonNull
  public static GmcItemTeamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, when attachToRoot is true, receives the inflated view as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GmcItemTeamFriendsBinding>inflateInternal(inflater, R.layout.gmc_item_team_friends, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemTeamFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the view comes back detached.
    return ViewDataBinding.<GmcItemTeamFriendsBinding>inflateInternal(inflater, R.layout.gmc_item_team_friends, null, false, component);
  }

  public static GmcItemTeamFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemTeamFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a gmc_item_team_friends tree; the result is cast to
    // this type.
    return (GmcItemTeamFriendsBinding)bind(component, view, R.layout.gmc_item_team_friends);
  }
}
