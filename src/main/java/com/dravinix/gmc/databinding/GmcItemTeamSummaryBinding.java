/*
 * Gives typed access to the views of the gmc_item_team_summary layout. The layout holds two
 * similar blocks, each with a ShadowLayout, a circular progress indicator, an icon frame and an
 * included gmc_item_team_lock binding, one unprefixed and one prefixed with steps. It also has a
 * practice button and a connectStepsButton. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing tree. The
 * subclass locates the views and passes them to the protected constructor.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lihang.ShadowLayout;
import com.dravinix.gmc.R;
import com.dravinix.resources.databinding.GmcItemTeamLockBinding;

public abstract class GmcItemTeamSummaryBinding extends ViewDataBinding {
  /**
   * Button field, separate from the practice button declared below.
   */
  @NonNull
  public final MaterialButton connectStepsButton;

  /**
   * Lock binding for the unprefixed block; stepsLock is a second instance of the same binding type
   * for the steps block.
   */
  @NonNull
  public final GmcItemTeamLockBinding gmcLock;

  @NonNull
  public final AppCompatTextView headerTitle;

  /**
   * FrameLayout here, not an image view as in the other team item bindings.
   */
  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final AppCompatTextView minutes;

  @NonNull
  public final MaterialButton practice;

  /**
   * Circular indicator of the unprefixed block; stepsProgressBar is its counterpart in the steps
   * block.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView steps;

  @NonNull
  public final FrameLayout stepsIcon;

  /**
   * Separate instance of the same lock binding type as gmcLock, so each block's include can be
   * handled on its own.
   */
  @NonNull
  public final GmcItemTeamLockBinding stepsLock;

  @NonNull
  public final CircularProgressIndicator stepsProgressBar;

  @NonNull
  public final ShadowLayout stepsShadowLayout;

  /**
   * Container of the steps block, exposed so the whole block can be shown or hidden at once.
   */
  @NonNull
  public final LinearLayoutCompat stepsSummaryContainer;

  @NonNull
  public final AppCompatTextView stepsTitleTextView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes all views and both lock bindings in alphabetical parameter order and stores each in its
   * final field unchanged.
   */
  protected GmcItemTeamSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton connectStepsButton, GmcItemTeamLockBinding gmcLock,
      AppCompatTextView headerTitle, FrameLayout icon, AppCompatTextView minutes,
      MaterialButton practice, CircularProgressIndicator progressBar, ShadowLayout shadowLayout,
      AppCompatTextView steps, FrameLayout stepsIcon, GmcItemTeamLockBinding stepsLock,
      CircularProgressIndicator stepsProgressBar, ShadowLayout stepsShadowLayout,
      LinearLayoutCompat stepsSummaryContainer, AppCompatTextView stepsTitleTextView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectStepsButton = connectStepsButton;
    this.gmcLock = gmcLock;
    this.headerTitle = headerTitle;
    this.icon = icon;
    this.minutes = minutes;
    this.practice = practice;
    this.progressBar = progressBar;
    this.shadowLayout = shadowLayout;
    this.steps = steps;
    this.stepsIcon = stepsIcon;
    this.stepsLock = stepsLock;
    this.stepsProgressBar = stepsProgressBar;
    this.stepsShadowLayout = stepsShadowLayout;
    this.stepsSummaryContainer = stepsSummaryContainer;
    this.stepsTitleTextView = stepsTitleTextView;
    this.title = title;
  }

  @NonNull
  public static GmcItemTeamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root gives layout parameters and, with attachToRoot
    // true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GmcItemTeamSummaryBinding>inflateInternal(inflater, R.layout.gmc_item_team_summary, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemTeamSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GmcItemTeamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned tree is detached and its root layout parameters are not resolved.
    return ViewDataBinding.<GmcItemTeamSummaryBinding>inflateInternal(inflater, R.layout.gmc_item_team_summary, null, false, component);
  }

  public static GmcItemTeamSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemTeamSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing gmc_item_team_summary tree and casts the result to this type.
    return (GmcItemTeamSummaryBinding)bind(component, view, R.layout.gmc_item_team_summary);
  }
}
