/*
 * View binding for quiz_on_boarding_breakdown_result_fragment; it only looks views up and has no
 * data-binding layer. inflate builds the view tree and passes its root to bind. bind searches for
 * fifteen child views by id in a fixed order and throws as soon as one is missing. The private
 * constructor runs only when every lookup succeeds, so all public fields are non-null. The layout
 * root must be a ConstraintLayout, because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.onboarding.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class QuizOnBoardingBreakdownResultFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blueView;

  @NonNull
  public final RecyclerView breakdownRecyclerView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final View greenView;

  /**
   * The guidelines are looked up like any other view, so removing one from the layout also makes
   * bind throw.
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

  @NonNull
  public final ConstraintLayout scoreLineLayout;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View yellowView;

  /**
   * Every argument has already been checked for null by bind, so no checks are repeated here.
   */
  private QuizOnBoardingBreakdownResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blueView, @NonNull RecyclerView breakdownRecyclerView,
      @NonNull TextView descriptionTextView, @NonNull TextView footerTextView,
      @NonNull View greenView, @NonNull Guideline guideline28, @NonNull Guideline guideline50,
      @NonNull Guideline guideline69, @NonNull View redView, @NonNull ImageView scoreImageView,
      @NonNull FrameLayout scoreLayout, @NonNull ConstraintLayout scoreLineLayout,
      @NonNull TextView scoreTextView, @NonNull TextView titleTextView, @NonNull View yellowView) {
    this.rootView = rootView;
    this.blueView = blueView;
    this.breakdownRecyclerView = breakdownRecyclerView;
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
  public static QuizOnBoardingBreakdownResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizOnBoardingBreakdownResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind receives the layout's
    // own root; when the inflater attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.quiz_on_boarding_breakdown_result_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizOnBoardingBreakdownResultFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so after a break it names the first view not found, and no
    // later view is searched.
    missingId: {
      id = R.id.blueView;
      // findChildViewById searches the views under rootView, so a match anywhere below the root
      // satisfies this lookup.
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.breakdownRecyclerView;
      RecyclerView breakdownRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (breakdownRecyclerView == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new QuizOnBoardingBreakdownResultFragmentBinding((ConstraintLayout) rootView, blueView,
          breakdownRecyclerView, descriptionTextView, footerTextView, greenView, guideline28,
          guideline50, guideline69, redView, scoreImageView, scoreLayout, scoreLineLayout,
          scoreTextView, titleTextView, yellowView);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // title gives a name ending in id/titleTextView, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
