/*
 * Gives typed access to the avatar, title and subtitle views of the gmc_item_standings_user layout
 * and provides the static ways to get a binding for it. The inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overloads that call
 * ViewDataBinding.inflateInternal with the layout resource. bind wraps an existing view instead of
 * inflating one. The constructor just stores the views a subclass has already found.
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
 * Data-binding base for gmc_item_standings_user: a field per view with an id; the layout declares no variables.
 */
public abstract class GmcItemStandingsUserBinding extends ViewDataBinding {
  /**
   * These three fields are all the id-bearing views; the root LinearLayout is kept only privately
   * by the subclass.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Parameters are in alphabetical field order (avatar, subTitle, title), which differs from the
   * subclass's index order of avatar 1, title 2 and subTitle 3.
   */
  protected GmcItemStandingsUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView avatar, androidx.appcompat.widget.AppCompatTextView subTitle, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static GmcItemStandingsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemStandingsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the inflated view
    // stays detached.
    return ViewDataBinding.<GmcItemStandingsUserBinding>inflateInternal(inflater, R.layout.gmc_item_standings_user, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemStandingsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemStandingsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GmcItemStandingsUserBinding>inflateInternal(inflater, R.layout.gmc_item_standings_user, null, false, component);
  }

  public static GmcItemStandingsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemStandingsUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (GmcItemStandingsUserBinding)bind(component, view, R.layout.gmc_item_standings_user);
  }
}
