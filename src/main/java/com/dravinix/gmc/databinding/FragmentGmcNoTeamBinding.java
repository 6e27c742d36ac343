/*
 * Holds typed references to the eight id-bearing views of fragment_gmc_no_team: three
 * MaterialButtons, three AppCompatImageViews and two TextViews. It offers static factories that
 * inflate the layout or bind a view already inflated from it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_gmc_no_team.
 * Omitted components become DataBindingUtil.getDefaultComponent(). FragmentGmcNoTeamBindingImpl
 * passes every view to the protected constructor.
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
 * Data-binding base for fragment_gmc_no_team: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcNoTeamBinding extends ViewDataBinding {
  /**
   * The two buttonCreateateam fields are separate MaterialButton views with their own ids, one
   * ending in filled and one in text.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCreateateamFilled;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCreateateamText;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSeeInvites;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGmcChallengeStartCompanyLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGmcChallengeStartGmcLogo;

  /**
   * Typed as AppCompatImageView, so callers get only ImageView methods through it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView toolbar;

  /**
   * Plain TextViews; since the layout binds nothing, callers must set this text and
   * tvGmcStartChallengeDaysLeft themselves.
   */
  @NonNull
  public final android.widget.TextView tvGmcChallengeStartChallengeperiod;

  @NonNull
  public final android.widget.TextView tvGmcStartChallengeDaysLeft;

  /**
   * Parameter order follows field declaration order, not the slot order the subclass reads. For
   * example, the first argument is bindings[7] and the last is bindings[5], so both sides must
   * change together.
   */
  protected FragmentGmcNoTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonCreateateamFilled, com.google.android.material.button.MaterialButton buttonCreateateamText, com.google.android.material.button.MaterialButton buttonSeeInvites, androidx.appcompat.widget.AppCompatImageView ivGmcChallengeStartCompanyLogo, androidx.appcompat.widget.AppCompatImageView ivGmcChallengeStartGmcLogo, androidx.appcompat.widget.AppCompatImageView toolbar, android.widget.TextView tvGmcChallengeStartChallengeperiod, android.widget.TextView tvGmcStartChallengeDaysLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateateamFilled = buttonCreateateamFilled;
    this.buttonCreateateamText = buttonCreateateamText;
    this.buttonSeeInvites = buttonSeeInvites;
    this.ivGmcChallengeStartCompanyLogo = ivGmcChallengeStartCompanyLogo;
    this.ivGmcChallengeStartGmcLogo = ivGmcChallengeStartGmcLogo;
    this.toolbar = toolbar;
    this.tvGmcChallengeStartChallengeperiod = tvGmcChallengeStartChallengeperiod;
    this.tvGmcStartChallengeDaysLeft = tvGmcStartChallengeDaysLeft;
  }

  @NonNull
  public static FragmentGmcNoTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcNoTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcNoTeamBinding>inflateInternal(inflater, R.layout.fragment_gmc_no_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcNoTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcNoTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is detached.
    return ViewDataBinding.<FragmentGmcNoTeamBinding>inflateInternal(inflater, R.layout.fragment_gmc_no_team, null, false, component);
  }

  public static FragmentGmcNoTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcNoTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_gmc_no_team.
    return (FragmentGmcNoTeamBinding)bind(component, view, R.layout.fragment_gmc_no_team);
  }
}
