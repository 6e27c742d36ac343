/*
 * Wraps the inflated fragment_change_goals layout so callers reach its twelve child views and a
 * nested toolbar binding through typed final fields instead of repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind, or a caller can call bind on a view
 * that is already inflated. bind looks up each required child in a fixed order and builds the
 * instance only after every lookup succeeds, so no field of a returned object is null. On the
 * first failed lookup it throws a NullPointerException that names the missing view's resource.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.dravinix.onboarding.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class FragmentChangeGoalsBinding implements ViewBinding {
  /**
   * The inflated layout root. It must be a ConstraintLayout, because bind casts the view it is
   * given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animatedLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LottieAnimationView checkButtonLottieView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ChipGroup goalsChipGroup;

  @NonNull
  public final TextView goalsNoteTextView;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextButtonHintTextView;

  @NonNull
  public final ChipGroup otherGoalsChipGroup;

  @NonNull
  public final MaterialButton overlayButton;

  @NonNull
  public final TextView recommendedGoalsTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Held as a binding of its own rather than a view, so the toolbar's children are reached through
   * this object's members.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  private FragmentChangeGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animatedLayout, @NonNull MaterialButton button,
      @NonNull LottieAnimationView checkButtonLottieView, @NonNull TextView descriptionTextView,
      @NonNull ChipGroup goalsChipGroup, @NonNull TextView goalsNoteTextView,
      @NonNull ConstraintLayout nextButton, @NonNull TextView nextButtonHintTextView,
      @NonNull ChipGroup otherGoalsChipGroup, @NonNull MaterialButton overlayButton,
      @NonNull TextView recommendedGoalsTextView, @NonNull TextView titleTextView,
      @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.animatedLayout = animatedLayout;
    this.button = button;
    this.checkButtonLottieView = checkButtonLottieView;
    this.descriptionTextView = descriptionTextView;
    this.goalsChipGroup = goalsChipGroup;
    this.goalsNoteTextView = goalsNoteTextView;
    this.nextButton = nextButton;
    this.nextButtonHintTextView = nextButtonHintTextView;
    this.otherGoalsChipGroup = otherGoalsChipGroup;
    this.overlayButton = overlayButton;
    this.recommendedGoalsTextView = recommendedGoalsTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentChangeGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root from that container.
   * Passing false keeps the inflater from attaching it, so root stays the inflated layout and not
   * the parent.
   */
  @NonNull
  public static FragmentChangeGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_goals, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches rootView's children for the ID and returns null when none
   * matches. Any null breaks out of the labelled block. For example, if animatedLayout is found
   * but button is not, id still holds R.id.button at the break, so the exception names that ID.
   */
  @NonNull
  public static FragmentChangeGoalsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.animatedLayout;
      LinearLayout animatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatedLayout == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkButtonLottieView;
      LottieAnimationView checkButtonLottieView = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonLottieView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.goalsChipGroup;
      ChipGroup goalsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalsChipGroup == null) {
        break missingId;
      }

      id = R.id.goalsNoteTextView;
      TextView goalsNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalsNoteTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonHintTextView;
      TextView nextButtonHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonHintTextView == null) {
        break missingId;
      }

      id = R.id.otherGoalsChipGroup;
      ChipGroup otherGoalsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherGoalsChipGroup == null) {
        break missingId;
      }

      id = R.id.overlayButton;
      MaterialButton overlayButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.recommendedGoalsTextView;
      TextView recommendedGoalsTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedGoalsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout with its own binding, so it is found as a plain View and
      // its children are bound by DravinixToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentChangeGoalsBinding((ConstraintLayout) rootView, animatedLayout, button,
          checkButtonLottieView, descriptionTextView, goalsChipGroup, goalsNoteTextView, nextButton,
          nextButtonHintTextView, otherGoalsChipGroup, overlayButton, recommendedGoalsTextView,
          titleTextView, binding_toolbar);
    }
    // Turns the numeric ID of the failed lookup into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
