/*
 * Gives typed access to the eleven tracked views of the gmc_item_standings layout: five avatar
 * images, the root container, and the rank and team views. The static inflate overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * call ViewDataBinding.inflateInternal with R.layout.gmc_item_standings. bind attaches a binding
 * to a view that is already inflated. The constructor only stores views a subclass has already
 * located, and the final fields keep them for the binding's life.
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
 * Data-binding base for gmc_item_standings: a field per view with an id; the layout declares no variables.
 */
public abstract class GmcItemStandingsBinding extends ViewDataBinding {
  /**
   * avatar1 to avatar5 are filled from the ids avatar_1 to avatar_5, which are slots 6 to 10 of
   * the subclass's binding array.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar1;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar2;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar3;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar4;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar5;

  /**
   * container is the layout's root view, taken from slot 0 rather than found by an id.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rank;

  /**
   * rankIcon is an image view, while rank and rankNumber are text views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rankIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rankNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView teamName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView teamPoints;

  /**
   * Parameters arrive in alphabetical field order, so the five avatars come first and teamPoints
   * comes last. A subclass must pass its views in exactly this order.
   */
  protected GmcItemStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView avatar1, com.google.android.material.imageview.ShapeableImageView avatar2, com.google.android.material.imageview.ShapeableImageView avatar3, com.google.android.material.imageview.ShapeableImageView avatar4, com.google.android.material.imageview.ShapeableImageView avatar5, android.widget.LinearLayout container, androidx.appcompat.widget.AppCompatTextView rank, androidx.appcompat.widget.AppCompatImageView rankIcon, androidx.appcompat.widget.AppCompatTextView rankNumber, androidx.appcompat.widget.AppCompatTextView teamName, androidx.appcompat.widget.AppCompatTextView teamPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.container = container;
    this.rank = rank;
    this.rankIcon = rankIcon;
    this.rankNumber = rankNumber;
    this.teamName = teamName;
    this.teamPoints = teamPoints;
  }

  @NonNull
  public static GmcItemStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<GmcItemStandingsBinding>inflateInternal(inflater, R.layout.gmc_item_standings, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached root view, which the caller must
    // place in a hierarchy.
    return ViewDataBinding.<GmcItemStandingsBinding>inflateInternal(inflater, R.layout.gmc_item_standings, null, false, component);
  }

  public static GmcItemStandingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemStandingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // GmcItemStandingsBinding.
    return (GmcItemStandingsBinding)bind(component, view, R.layout.gmc_item_standings);
  }
}
