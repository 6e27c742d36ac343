/*
 * Binds the views of the fragment_set_goals layout to typed final fields for the code that shows
 * that screen. It holds the same chip groups, legend list, text views and button as the
 * select-goals binding, plus a hint text, a NestedScrollView and a Toolbar. The inflate methods
 * inflate the layout without attaching it, optionally add it to a parent, and pass the root to
 * bind. bind resolves twelve required views in a fixed order and builds the instance only when
 * none is missing. Otherwise it throws with the resource name of the first absent id.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.dravinix.onboarding.R;

/**
 * Each public field is final and non-null once construction finishes, so callers may use them
 * without null checks for the life of the binding.
 */
public final class FragmentSetGoalsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustGoalTextView;

  @NonNull
  public final LinearLayout animatedLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ChipGroup goalsChipGroup;

  @NonNull
  public final RecyclerView legendRecyclerView;

  @NonNull
  public final TextView nextButtonHintTextView;

  @NonNull
  public final ChipGroup otherGoalsChipGroup;

  @NonNull
  public final TextView recommendedGoalsTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A Toolbar from the AndroidX AppCompat library, not the platform android.widget.Toolbar; a
   * layout that used the platform class under this id would fail the type check during bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor itself
   * performs no validation.
   */
  private FragmentSetGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustGoalTextView, @NonNull LinearLayout animatedLayout,
      @NonNull MaterialButton button, @NonNull TextView descriptionTextView,
      @NonNull ChipGroup goalsChipGroup, @NonNull RecyclerView legendRecyclerView,
      @NonNull TextView nextButtonHintTextView, @NonNull ChipGroup otherGoalsChipGroup,
      @NonNull TextView recommendedGoalsTextView, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adjustGoalTextView = adjustGoalTextView;
    this.animatedLayout = animatedLayout;
    this.button = button;
    this.descriptionTextView = descriptionTextView;
    this.goalsChipGroup = goalsChipGroup;
    this.legendRecyclerView = legendRecyclerView;
    this.nextButtonHintTextView = nextButtonHintTextView;
    this.otherGoalsChipGroup = otherGoalsChipGroup;
    this.recommendedGoalsTextView = recommendedGoalsTextView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed to the inflater, because it would then return the parent rather
    // than the layout root; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_set_goals, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetGoalsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // Every lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was missing. If only toolbar is absent, eleven lookups succeed and id ends as
    // R.id.toolbar.
    missingId: {
      id = R.id.adjustGoalTextView;
      TextView adjustGoalTextView = ViewBindings.findChildViewById(rootView, id);
      if (adjustGoalTextView == null) {
        break missingId;
      }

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

      id = R.id.legendRecyclerView;
      RecyclerView legendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (legendRecyclerView == null) {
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

      id = R.id.recommendedGoalsTextView;
      TextView recommendedGoalsTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedGoalsTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but of another class raises a ClassCastException instead
      // of reaching the null branch.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups have passed, so a wrong
      // root type surfaces here rather than earlier.
      return new FragmentSetGoalsBinding((ConstraintLayout) rootView, adjustGoalTextView,
          animatedLayout, button, descriptionTextView, goalsChipGroup, legendRecyclerView,
          nextButtonHintTextView, otherGoalsChipGroup, recommendedGoalsTextView, scrollView,
          titleTextView, toolbar);
    }
    // The numeric id is converted to its package:id/entry resource name so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
