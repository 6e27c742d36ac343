/*
 * Declares the views of the team total point item layout as public final fields, including one
 * included lock binding, and offers static inflate and bind factories. Every factory passes
 * R.layout.gmc_item_team_total_point to the data binding runtime. The runtime builds the concrete
 * binding, which fills these fields from the inflated view tree.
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
import com.dravinix.resources.databinding.GmcItemTeamLockBinding;

public abstract class GmcItemTeamTotalPointBinding extends ViewDataBinding {
  @NonNull
  public final GmcItemTeamLockBinding gmcLock;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView info;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView seeHistoryTextView;

  @NonNull
  public final com.lihang.ShadowLayout shadowLayout;

  protected GmcItemTeamTotalPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GmcItemTeamLockBinding gmcLock, androidx.appcompat.widget.AppCompatTextView info,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatTextView seeHistoryTextView,
      com.lihang.ShadowLayout shadowLayout) {
    // _localFieldCount is the number of observed dependencies the subclass tracks. The
    // implementation class passes 1, for gmcLock.
    super(_bindingComponent, _root, _localFieldCount);
    this.gmcLock = gmcLock;
    this.info = info;
    this.recyclerView = recyclerView;
    this.seeHistoryTextView = seeHistoryTextView;
    this.shadowLayout = shadowLayout;
  }

  @NonNull
  public static GmcItemTeamTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<GmcItemTeamTotalPointBinding>inflateInternal(inflater, R.layout.gmc_item_team_total_point, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemTeamTotalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container.
    return ViewDataBinding.<GmcItemTeamTotalPointBinding>inflateInternal(inflater, R.layout.gmc_item_team_total_point, null, false, component);
  }

  public static GmcItemTeamTotalPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemTeamTotalPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the layout id decides
    // which binding class the runtime creates.
    return (GmcItemTeamTotalPointBinding)bind(component, view, R.layout.gmc_item_team_total_point);
  }
}
