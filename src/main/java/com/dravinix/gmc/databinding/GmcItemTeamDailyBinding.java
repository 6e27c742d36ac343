/*
 * Gives typed access to the views of the gmc_item_team_daily layout and to the binding of the
 * gmc_item_team_lock layout included in it. Callers get an instance in one of two ways: through an
 * inflate overload, each of which ends in ViewDataBinding.inflateInternal with this layout id, or
 * through bind on a view that is already inflated. A concrete subclass finds the views in the tree
 * and passes them to the protected constructor, which only stores them in final fields.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lihang.ShadowLayout;
import com.dravinix.gmc.R;
import com.dravinix.resources.databinding.GmcItemTeamLockBinding;

public abstract class GmcItemTeamDailyBinding extends ViewDataBinding {
  /**
   * Binding object of the included lock layout, not a View; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final GmcItemTeamLockBinding gmcLock;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView progressBarStatus;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives views the subclass has already located, in alphabetical parameter order;
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected GmcItemTeamDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GmcItemTeamLockBinding gmcLock, AppCompatImageView icon, AppCompatTextView points,
      LinearProgressIndicator progressBar, AppCompatTextView progressBarStatus,
      ShadowLayout shadowLayout, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmcLock = gmcLock;
    this.icon = icon;
    this.points = points;
    this.progressBar = progressBar;
    this.progressBarStatus = progressBarStatus;
    this.shadowLayout = shadowLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static GmcItemTeamDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters and, when attachToRoot
    // is true, becomes the parent of the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GmcItemTeamDailyBinding>inflateInternal(inflater, R.layout.gmc_item_team_daily, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemTeamDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<GmcItemTeamDailyBinding>inflateInternal(inflater, R.layout.gmc_item_team_daily, null, false, component);
  }

  public static GmcItemTeamDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemTeamDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree built from gmc_item_team_daily and casts the result to this type.
    return (GmcItemTeamDailyBinding)bind(component, view, R.layout.gmc_item_team_daily);
  }
}
