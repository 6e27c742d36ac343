/*
 * Binds the goals_boarding_breakdown_result_fragment layout to sixteen typed fields, including a
 * breakdown list, score views, four plain coloured views, three guidelines and a nested
 * ConstraintLayout. Callers use an inflate method, which inflates the layout detached, optionally
 * adds it to a parent, and hands the root to bind. bind resolves every field in a fixed order and
 * constructs the binding only when none is absent. A failed lookup throws with the resource name
 * of the first missing id. Apart from the root's own ConstraintLayout check, the views' classes
 * are checked as they are assigned.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.onboarding.R;

/**
 * Every public field is final and non-null after construction, so a caller can use any of them
 * without checking for null.
 */
public final class GoalsBoardingBreakdownResultFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for greenView, redView and yellowView.
   */
  @NonNull
  public final View blueView;

  @NonNull
  public final RecyclerView breakdownRecyclerView;

  /**
   * This field is an AppCompatImageView, not a Button, so the layout must supply that class or a
   * subclass under btnNext.
   */
  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final View greenView;

  /**
   * Guidelines are real children of a ConstraintLayout, so they can be found by id like any other
   * view, and all three are required.
   */
  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline69;

  @NonNull
  public final View redView;

  @NonNull
  public final ImageView scoreImageView;

  @NonNull
  public final FrameLayout scoreLayout;

  /**
   * A second ConstraintLayout nested under the root; it is found by id like the other fields and
   * is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout scoreLineLayout;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View yellowView;

  /**
   * Only bind calls this, after all sixteen lookups have succeeded, so no null checks are made
   * here.
   */
  private GoalsBoardingBreakdownResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blueView, @NonNull RecyclerView breakdownRecyclerView,
      @NonNull AppCompatImageView btnNext, @NonNull TextView descriptionTextView,
      @NonNull TextView footerTextView, @NonNull View greenView, @NonNull Guideline guideline28,
      @NonNull Guideline guideline50, @NonNull Guideline guideline69, @NonNull View redView,
      @NonNull ImageView scoreImageView, @NonNull FrameLayout scoreLayout,
      @NonNull ConstraintLayout scoreLineLayout, @NonNull TextView scoreTextView,
      @NonNull TextView titleTextView, @NonNull View yellowView) {
    this.rootView = rootView;
    this.blueView = blueView;
    this.breakdownRecyclerView = breakdownRecyclerView;
    this.btnNext = btnNext;
    this.descriptionTextView = descriptionTextView;
    this.footerTextView = footerTextView;
    this.greenView = greenView;
    this.guideline28 = guideline28;
    this.guideline50 = guideline50;
    this.guideline69 = guideline69;
    this.redView = redView;
    this.scoreImageView = scoreImageView;
    this.scoreLayout = scoreLayout;
    this.scoreLineLayout = scoreLineLayout;
    this.scoreTextView = scoreTextView;
    this.titleTextView = titleTextView;
    this.yellowView = yellowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalsBoardingBreakdownResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalsBoardingBreakdownResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.goals_boarding_breakdown_result_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalsBoardingBreakdownResultFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, if guideline50 is absent, blueView through guideline28 (seven lookups) pass and id
    // equals R.id.guideline50. Only the first gap is reported, even if later views are also
    // missing.
    missingId: {
      id = R.id.blueView;
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.breakdownRecyclerView;
      RecyclerView breakdownRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (breakdownRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.greenView;
      View greenView = ViewBindings.findChildViewById(rootView, id);
      if (greenView == null) {
        break missingId;
      }

      id = R.id.guideline28;
      // The generic lookup result is checked against Guideline at this assignment; a view of
      // another class with this id throws a ClassCastException instead of taking the null branch.
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline69;
      Guideline guideline69 = ViewBindings.findChildViewById(rootView, id);
      if (guideline69 == null) {
        break missingId;
      }

      id = R.id.redView;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.scoreImageView;
      ImageView scoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (scoreImageView == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      FrameLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreLineLayout;
      ConstraintLayout scoreLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLineLayout == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yellowView;
      View yellowView = ViewBindings.findChildViewById(rootView, id);
      if (yellowView == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast then requires the layout root
      // itself to be a ConstraintLayout, or a ClassCastException follows.
      return new GoalsBoardingBreakdownResultFragmentBinding((ConstraintLayout) rootView, blueView,
          breakdownRecyclerView, btnNext, descriptionTextView, footerTextView, greenView,
          guideline28, guideline50, guideline69, redView, scoreImageView, scoreLayout,
          scoreLineLayout, scoreTextView, titleTextView, yellowView);
    }
    // getResourceName maps the integer id to a package:id/entry name, so the exception message
    // reads like ...:id/guideline50 instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
