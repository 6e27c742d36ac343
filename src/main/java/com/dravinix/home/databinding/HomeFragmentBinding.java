/*
 * Holds typed references to the views with ids in the home_fragment layout, and gives static ways
 * to get an instance either by inflating that layout or by attaching to a view already inflated
 * from it. Each inflate and bind overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands the fixed
 * layout id to ViewDataBinding's inflateInternal or bind. The concrete subclass supplies the view
 * objects through the protected constructor, and because every field is final, a binding keeps
 * pointing at the same views for its whole life.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravinix.common.ring.RingChart;

/**
 * Abstract so that callers depend only on the view fields, while the subclass decides how those
 * views are found in the inflated tree and what binding work runs on them.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Barrier draws nothing; it sits at the outermost edge of the views it
   * references so that other views can be constrained against it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout blockContent;

  @NonNull
  public final MaterialCardView breatheCard;

  @NonNull
  public final TextView breatheTextView;

  @NonNull
  public final MaterialButton buttonHomeBgSound;

  @NonNull
  public final MaterialButton buttonHomeUser;

  @NonNull
  public final ConstraintLayout clHomeTopSection;

  @NonNull
  public final ConstraintLayout clHomeWhatshotcircle;

  @NonNull
  public final ImageView connectedDeviceImageView;

  @NonNull
  public final TextView exerciseTextView;

  @NonNull
  public final AppCompatImageView fakeBgWithRings;

  @NonNull
  public final MaterialCardView feelingHappyCard;

  @NonNull
  public final AppCompatImageView feelingHappyImageView;

  @NonNull
  public final MaterialCardView feelingMehCard;

  @NonNull
  public final AppCompatImageView feelingMehImageView;

  @NonNull
  public final MaterialCardView feelingOkayCard;

  @NonNull
  public final AppCompatImageView feelingOkayImageView;

  /**
   * The five feeling card and image pairs above are separate views, so each one can be styled or
   * clicked on its own; this container holds them as a row.
   */
  @NonNull
  public final LinearLayoutCompat feelingRecommendationsContainer;

  @NonNull
  public final MaterialCardView feelingSadCard;

  @NonNull
  public final AppCompatImageView feelingSadImageView;

  @NonNull
  public final MaterialCardView feelingUpsetCard;

  @NonNull
  public final AppCompatImageView feelingUpsetImageView;

  @NonNull
  public final MaterialCardView focusCard;

  @NonNull
  public final TextView focusTextView;

  /**
   * Guidelines are invisible anchors that only take part in constraint layout, so moving them in
   * code shifts every view constrained to them.
   */
  @NonNull
  public final Guideline glCircle1;

  @NonNull
  public final Guideline glCircle2;

  @NonNull
  public final Guideline glInnercard1;

  @NonNull
  public final Guideline glInnercard2;

  @NonNull
  public final TextView greetingWithCircleTextView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivHomeBg;

  @NonNull
  public final AppCompatImageView ivHomeBgFake;

  /**
   * Typed only as View because nothing more specific is needed to reference it.
   */
  @NonNull
  public final View lineHome1;

  /**
   * A ConstraintLayout Group is not a parent of its views; changing its visibility changes every
   * referenced view at once, while they stay where they are in the hierarchy.
   */
  @NonNull
  public final Group liveClassesContainer;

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
  public final ProgressBar pbHomeFeaturedCard;

  @NonNull
  public final ProgressBar pbHomeFeeling;

  /**
   * The subclass sets item spacing on this list and on rvHomeCircles during its first binding
   * pass, so any decoration added elsewhere adds to that spacing.
   */
  @NonNull
  public final RecyclerView recommendationsRecyclerView;

  @NonNull
  public final TextView recommendedForYouTextView;

  /**
   * Custom chart view from the common module; its concrete type comes from the layout, and the
   * subclass casts to it.
   */
  @NonNull
  public final RingChart ringChart;

  @NonNull
  public final MaterialButton ringsButton;

  @NonNull
  public final RecyclerView rvFeelingRecommendations;

  @NonNull
  public final RecyclerView rvHomeCircles;

  @NonNull
  public final RecyclerView rvHomeClass;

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

  /**
   * Scrolling container for the page content; views inside it scroll, and views outside it stay in
   * place.
   */
  @NonNull
  public final NestedScrollView svHome;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView tvCircleSeeAll;

  @NonNull
  public final TextView tvCircleTitle;

  @NonNull
  public final TextView tvFeelingRecommendationsTitle;

  @NonNull
  public final TextView tvHomeClassSeeall;

  @NonNull
  public final TextView tvHomeClassTitle;

  @NonNull
  public final TextView tvHomeFeelingtoday;

  @NonNull
  public final TextView tvHomeGreeting;

  @NonNull
  public final TextView tvQuickkit;

  /**
   * Arguments are positional, and many neighbouring ones share a type (long runs of TextView and
   * AppCompatImageView). Reordering a parameter without also reordering the subclass call would
   * therefore compile and silently swap views. _localFieldCount sizes the observable tracking in
   * ViewDataBinding; the subclass passes 0.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearLayout blockContent, MaterialCardView breatheCard,
      TextView breatheTextView, MaterialButton buttonHomeBgSound, MaterialButton buttonHomeUser,
      ConstraintLayout clHomeTopSection, ConstraintLayout clHomeWhatshotcircle,
      ImageView connectedDeviceImageView, TextView exerciseTextView,
      AppCompatImageView fakeBgWithRings, MaterialCardView feelingHappyCard,
      AppCompatImageView feelingHappyImageView, MaterialCardView feelingMehCard,
      AppCompatImageView feelingMehImageView, MaterialCardView feelingOkayCard,
      AppCompatImageView feelingOkayImageView,
      LinearLayoutCompat feelingRecommendationsContainer, MaterialCardView feelingSadCard,
      AppCompatImageView feelingSadImageView, MaterialCardView feelingUpsetCard,
      AppCompatImageView feelingUpsetImageView, MaterialCardView focusCard,
      TextView focusTextView, Guideline glCircle1, Guideline glCircle2, Guideline glInnercard1,
      Guideline glInnercard2, TextView greetingWithCircleTextView, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, AppCompatImageView ivHomeBg,
      AppCompatImageView ivHomeBgFake, View lineHome1, Group liveClassesContainer,
      TextView mindGoalTextView, ImageView mindIconImageView, TextView mindLabelTextView,
      TextView mindProgressTextView, ConstraintLayout mindSection,
      ProgressBar pbHomeFeaturedCard, ProgressBar pbHomeFeeling,
      RecyclerView recommendationsRecyclerView, TextView recommendedForYouTextView,
      RingChart ringChart, MaterialButton ringsButton, RecyclerView rvFeelingRecommendations,
      RecyclerView rvHomeCircles, RecyclerView rvHomeClass, Space space,
      TextView stepsGoalTextView, ImageView stepsIconImageView, TextView stepsLabelTextView,
      TextView stepsProgressTextView, ConstraintLayout stepsSection, NestedScrollView svHome,
      TextView timerTextView, TextView tvCircleSeeAll, TextView tvCircleTitle,
      TextView tvFeelingRecommendationsTitle, TextView tvHomeClassSeeall,
      TextView tvHomeClassTitle, TextView tvHomeFeelingtoday, TextView tvHomeGreeting,
      TextView tvQuickkit) {
    // The root and field count must reach ViewDataBinding before the views are stored, since Java
    // requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.blockContent = blockContent;
    this.breatheCard = breatheCard;
    this.breatheTextView = breatheTextView;
    this.buttonHomeBgSound = buttonHomeBgSound;
    this.buttonHomeUser = buttonHomeUser;
    this.clHomeTopSection = clHomeTopSection;
    this.clHomeWhatshotcircle = clHomeWhatshotcircle;
    this.connectedDeviceImageView = connectedDeviceImageView;
    this.exerciseTextView = exerciseTextView;
    this.fakeBgWithRings = fakeBgWithRings;
    this.feelingHappyCard = feelingHappyCard;
    this.feelingHappyImageView = feelingHappyImageView;
    this.feelingMehCard = feelingMehCard;
    this.feelingMehImageView = feelingMehImageView;
    this.feelingOkayCard = feelingOkayCard;
    this.feelingOkayImageView = feelingOkayImageView;
    this.feelingRecommendationsContainer = feelingRecommendationsContainer;
    this.feelingSadCard = feelingSadCard;
    this.feelingSadImageView = feelingSadImageView;
    this.feelingUpsetCard = feelingUpsetCard;
    this.feelingUpsetImageView = feelingUpsetImageView;
    this.focusCard = focusCard;
    this.focusTextView = focusTextView;
    this.glCircle1 = glCircle1;
    this.glCircle2 = glCircle2;
    this.glInnercard1 = glInnercard1;
    this.glInnercard2 = glInnercard2;
    this.greetingWithCircleTextView = greetingWithCircleTextView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivHomeBg = ivHomeBg;
    this.ivHomeBgFake = ivHomeBgFake;
    this.lineHome1 = lineHome1;
    this.liveClassesContainer = liveClassesContainer;
    this.mindGoalTextView = mindGoalTextView;
    this.mindIconImageView = mindIconImageView;
    this.mindLabelTextView = mindLabelTextView;
    this.mindProgressTextView = mindProgressTextView;
    this.mindSection = mindSection;
    this.pbHomeFeaturedCard = pbHomeFeaturedCard;
    this.pbHomeFeeling = pbHomeFeeling;
    this.recommendationsRecyclerView = recommendationsRecyclerView;
    this.recommendedForYouTextView = recommendedForYouTextView;
    this.ringChart = ringChart;
    this.ringsButton = ringsButton;
    this.rvFeelingRecommendations = rvFeelingRecommendations;
    this.rvHomeCircles = rvHomeCircles;
    this.rvHomeClass = rvHomeClass;
    this.space = space;
    this.stepsGoalTextView = stepsGoalTextView;
    this.stepsIconImageView = stepsIconImageView;
    this.stepsLabelTextView = stepsLabelTextView;
    this.stepsProgressTextView = stepsProgressTextView;
    this.stepsSection = stepsSection;
    this.svHome = svHome;
    this.timerTextView = timerTextView;
    this.tvCircleSeeAll = tvCircleSeeAll;
    this.tvCircleTitle = tvCircleTitle;
    this.tvFeelingRecommendationsTitle = tvFeelingRecommendationsTitle;
    this.tvHomeClassSeeall = tvHomeClassSeeall;
    this.tvHomeClassTitle = tvHomeClassTitle;
    this.tvHomeFeelingtoday = tvHomeFeelingtoday;
    this.tvHomeGreeting = tvHomeGreeting;
    this.tvQuickkit = tvQuickkit;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated; the default component is what the
   * non-deprecated overloads pass.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The home_fragment layout id is fixed here, so inflateInternal inflates that layout and
    // returns the binding it builds for it, narrowed to this type.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.dravinix.home.R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout params and is not attached
    // anywhere until the caller adds it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.dravinix.home.R.layout.home_fragment, null, false, component);
  }

  /**
   * For a view already inflated from home_fragment, such as a fragment's root view, instead of
   * inflating a new tree.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast then narrows
    // the returned ViewDataBinding to this type.
    return (HomeFragmentBinding)bind(component, view, com.dravinix.home.R.layout.home_fragment);
  }
}
