/*
 * Declares the abstract data-binding type for the fragment_quiz_on_boarding_rings layout, holding
 * its three text views, three image views, two cards and a button as final fields. The static
 * inflate and bind methods do no lookups themselves. They delegate to ViewDataBinding's
 * inflateInternal and bind, passing this layout's resource ID and a binding component. The
 * overloads without a component fetch the default one from DataBindingUtil. The deprecated
 * overloads take the component directly.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dravinix.onboarding.R;

/**
 * Abstract, so instances come from the data-binding runtime, which builds a concrete subclass that
 * fills these fields.
 */
public abstract class FragmentQuizOnBoardingRingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialCardView fitbitCard;

  @NonNull
  public final ImageView mindfulnessImageView;

  @NonNull
  public final Button notRightNowButton;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final MaterialCardView phoneCard;

  @NonNull
  public final ImageView ringsImageView;

  @NonNull
  public final ImageView stepsImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * subclass supplies each view already cast.
   */
  protected FragmentQuizOnBoardingRingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, MaterialCardView fitbitCard,
      ImageView mindfulnessImageView, Button notRightNowButton, TextView noteTextView,
      MaterialCardView phoneCard, ImageView ringsImageView, ImageView stepsImageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.fitbitCard = fitbitCard;
    this.mindfulnessImageView = mindfulnessImageView;
    this.notRightNowButton = notRightNowButton;
    this.noteTextView = noteTextView;
    this.phoneCard = phoneCard;
    this.ringsImageView = ringsImageView;
    this.stepsImageView = stepsImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default binding component, then follows the same path as the deprecated overload with
   * an explicit component.
   */
  @NonNull
  public static FragmentQuizOnBoardingRingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout into root and attaches it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentQuizOnBoardingRingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizOnBoardingRingsBinding>inflateInternal(inflater, R.layout.fragment_quiz_on_boarding_rings, root, attachToRoot, component);
  }

  /**
   * With no container, the result is inflated detached, with null root and false passed on.
   */
  @NonNull
  public static FragmentQuizOnBoardingRingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizOnBoardingRingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizOnBoardingRingsBinding>inflateInternal(inflater, R.layout.fragment_quiz_on_boarding_rings, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentQuizOnBoardingRingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizOnBoardingRingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the runtime's bind for this layout ID returns this type.
    return (FragmentQuizOnBoardingRingsBinding)bind(component, view, R.layout.fragment_quiz_on_boarding_rings);
  }
}
