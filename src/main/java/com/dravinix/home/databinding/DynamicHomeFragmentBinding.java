/*
 * Declares typed view fields for the dynamic_home_fragment layout on top of ViewDataBinding and
 * sends every factory to the library's inflateInternal or bind, which produce a concrete subclass
 * that fills the fields. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent();
 * otherwise they match their deprecated twins, which take the binding component explicitly.
 * Callers read views straight from the public final fields. All fields are marked non-null except
 * webAnnouncementCard, which holds a nested binding rather than a view.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dravinix.common.ring.RingChart;
import com.dravinix.home.R;

public abstract class DynamicHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout blockContent;

  @NonNull
  public final MaterialButton buttonHomeBgSound;

  @NonNull
  public final MaterialButton buttonHomeUser;

  @NonNull
  public final AppCompatTextView changeGoalsTextView;

  @NonNull
  public final ConstraintLayout clHomeTopSection;

  @NonNull
  public final ImageView connectedDeviceImageView;

  @NonNull
  public final LinearLayoutCompat editGoalContainer;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final AppCompatTextView errorDescriptionTextView;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final AppCompatTextView errorTitleTextView;

  @NonNull
  public final AppCompatImageView fakeBgWithRings;

  @NonNull
  public final TextView greetingWithCircleTextView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView homeItemsRecyclerView;

  @NonNull
  public final AppCompatImageView ivHomeBg;

  @NonNull
  public final AppCompatImageView ivHomeBgFake;

  @NonNull
  public final View lineHome1;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final TextView mindGoalTextView;

  @NonNull
  public final ImageView mindIconImageView;

  @NonNull
  public final TextView mindLabelTextView;

  @NonNull
  public final TextView mindProgressTextView;

  @NonNull
  public final ConstraintLayout mindSection;

  @NonNull
  public final RingChart ringChart;

  @NonNull
  public final MaterialButton ringsButton;

  @NonNull
  public final ConstraintLayout ringsDescriptionContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView stepsGoalTextView;

  @NonNull
  public final ImageView stepsIconImageView;

  @NonNull
  public final TextView stepsLabelTextView;

  @NonNull
  public final TextView stepsProgressTextView;

  @NonNull
  public final ConstraintLayout stepsSection;

  @NonNull
  public final NestedScrollView svHome;

  @NonNull
  public final TextView tvHomeGreeting;

  /**
   * Null when the bound hierarchy has no view with the webAnnouncementCard id; otherwise it wraps
   * that view in its own ItemWebAnnouncementBinding, so callers must null-check it before use.
   */
  @Nullable
  public final ItemWebAnnouncementBinding webAnnouncementCard;

  protected DynamicHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearLayout blockContent, MaterialButton buttonHomeBgSound,
      MaterialButton buttonHomeUser, AppCompatTextView changeGoalsTextView,
      ConstraintLayout clHomeTopSection, ImageView connectedDeviceImageView,
      LinearLayoutCompat editGoalContainer, LinearLayoutCompat errorContainer,
      AppCompatTextView errorDescriptionTextView, AppCompatImageView errorImageView,
      AppCompatTextView errorTitleTextView, AppCompatImageView fakeBgWithRings,
      TextView greetingWithCircleTextView, Guideline guideline2, RecyclerView homeItemsRecyclerView,
      AppCompatImageView ivHomeBg, AppCompatImageView ivHomeBgFake, View lineHome1,
      LottieAnimationView loadingAnimationView, TextView mindGoalTextView, ImageView mindIconImageView,
      TextView mindLabelTextView, TextView mindProgressTextView, ConstraintLayout mindSection,
      RingChart ringChart, MaterialButton ringsButton, ConstraintLayout ringsDescriptionContainer,
      Space space, TextView stepsGoalTextView, ImageView stepsIconImageView,
      TextView stepsLabelTextView, TextView stepsProgressTextView, ConstraintLayout stepsSection,
      NestedScrollView svHome, TextView tvHomeGreeting, ItemWebAnnouncementBinding webAnnouncementCard) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order one to one. A subclass that swaps two arguments of
    // the same type, such as the two MaterialButtons, still compiles but binds the wrong view.
    this.barrier = barrier;
    this.blockContent = blockContent;
    this.buttonHomeBgSound = buttonHomeBgSound;
    this.buttonHomeUser = buttonHomeUser;
    this.changeGoalsTextView = changeGoalsTextView;
    this.clHomeTopSection = clHomeTopSection;
    this.connectedDeviceImageView = connectedDeviceImageView;
    this.editGoalContainer = editGoalContainer;
    this.errorContainer = errorContainer;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorImageView = errorImageView;
    this.errorTitleTextView = errorTitleTextView;
    this.fakeBgWithRings = fakeBgWithRings;
    this.greetingWithCircleTextView = greetingWithCircleTextView;
    this.guideline2 = guideline2;
    this.homeItemsRecyclerView = homeItemsRecyclerView;
    this.ivHomeBg = ivHomeBg;
    this.ivHomeBgFake = ivHomeBgFake;
    this.lineHome1 = lineHome1;
    this.loadingAnimationView = loadingAnimationView;
    this.mindGoalTextView = mindGoalTextView;
    this.mindIconImageView = mindIconImageView;
    this.mindLabelTextView = mindLabelTextView;
    this.mindProgressTextView = mindProgressTextView;
    this.mindSection = mindSection;
    this.ringChart = ringChart;
    this.ringsButton = ringsButton;
    this.ringsDescriptionContainer = ringsDescriptionContainer;
    this.space = space;
    this.stepsGoalTextView = stepsGoalTextView;
    this.stepsIconImageView = stepsIconImageView;
    this.stepsLabelTextView = stepsLabelTextView;
    this.stepsProgressTextView = stepsProgressTextView;
    this.stepsSection = stepsSection;
    this.svHome = svHome;
    this.tvHomeGreeting = tvHomeGreeting;
    this.webAnnouncementCard = webAnnouncementCard;
  }

  @NonNull
  public static DynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings in this package, attachment is left to the inflater inside
    // inflateInternal rather than done with an explicit addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout dynamic_home_fragment and returns the binding the data
    // binding mapper creates for it; the explicit type argument only fixes the generic return
    // type.
    return ViewDataBinding.<DynamicHomeFragmentBinding>inflateInternal(inflater, R.layout.dynamic_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached, with a null root and attach false, as the overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicHomeFragmentBinding>inflateInternal(inflater, R.layout.dynamic_home_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DynamicHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind creates the binding through the data binding mapper for this
    // layout id; the cast relies on that mapper producing a DynamicHomeFragmentBinding for it.
    return (DynamicHomeFragmentBinding)bind(component, view, R.layout.dynamic_home_fragment);
  }
}
