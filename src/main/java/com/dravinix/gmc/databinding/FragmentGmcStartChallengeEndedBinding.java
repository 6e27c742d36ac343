/*
 * Holds typed references to the six id-bearing views of fragment_gmc_start_challenge_ended: a
 * MaterialButton, three AppCompatImageViews and two TextViews. It provides static factories that
 * inflate the layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_gmc_start_challenge_ended. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views it is
 * given.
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
 * Data-binding base for fragment_gmc_start_challenge_ended: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcStartChallengeEndedBinding extends ViewDataBinding {
  /**
   * The only button in this layout; any click handling must be attached by the caller, since
   * nothing here sets a listener.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCountMeIn;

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
   * Plain TextViews that nothing here fills; callers set their text after inflating.
   */
  @NonNull
  public final android.widget.TextView tvGmcChallengeEndedPeopleKeen;

  @NonNull
  public final android.widget.TextView tvGmcChallengeEndedText;

  /**
   * Parameters follow field declaration order, and each value is stored unchanged in the matching
   * final field.
   */
  protected FragmentGmcStartChallengeEndedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonCountMeIn, androidx.appcompat.widget.AppCompatImageView ivGmcChallengeStartCompanyLogo, androidx.appcompat.widget.AppCompatImageView ivGmcChallengeStartGmcLogo, androidx.appcompat.widget.AppCompatImageView toolbar, android.widget.TextView tvGmcChallengeEndedPeopleKeen, android.widget.TextView tvGmcChallengeEndedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCountMeIn = buttonCountMeIn;
    this.ivGmcChallengeStartCompanyLogo = ivGmcChallengeStartCompanyLogo;
    this.ivGmcChallengeStartGmcLogo = ivGmcChallengeStartGmcLogo;
    this.toolbar = toolbar;
    this.tvGmcChallengeEndedPeopleKeen = tvGmcChallengeEndedPeopleKeen;
    this.tvGmcChallengeEndedText = tvGmcChallengeEndedText;
  }

  @NonNull
  public static FragmentGmcStartChallengeEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters, and root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcStartChallengeEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overloads without a component reach here with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentGmcStartChallengeEndedBinding>inflateInternal(inflater, R.layout.fragment_gmc_start_challenge_ended, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcStartChallengeEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcStartChallengeEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root with no parent layout parameters.
    return ViewDataBinding.<FragmentGmcStartChallengeEndedBinding>inflateInternal(inflater, R.layout.fragment_gmc_start_challenge_ended, null, false, component);
  }

  public static FragmentGmcStartChallengeEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcStartChallengeEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds without inflating; the cast assumes the view was inflated from
    // fragment_gmc_start_challenge_ended.
    return (FragmentGmcStartChallengeEndedBinding)bind(component, view, R.layout.fragment_gmc_start_challenge_ended);
  }
}
