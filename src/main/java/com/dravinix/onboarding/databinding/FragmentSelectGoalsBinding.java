/*
 * Binds the views of the fragment_select_goals layout to typed final fields, so callers reach them
 * without looking them up by id. Callers usually enter through an inflate method, which inflates
 * the layout and hands its root to bind. bind can also be used on a root that was inflated
 * elsewhere. bind finds nine required child views one after another and builds the instance only
 * once every lookup has succeeded, so a built instance never holds a null view. The first id that
 * cannot be found stops construction with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.dravinix.onboarding.R;

/**
 * Instances are immutable: each field is assigned exactly once by the private constructor, and
 * only bind calls that constructor.
 */
public final class FragmentSelectGoalsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so the ViewBinding contract hands back the same
   * ConstraintLayout that bind received.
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
  public final ChipGroup otherGoalsChipGroup;

  @NonNull
  public final TextView recommendedGoalsTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the references as given without checks, because bind has already rejected every null
   * lookup before it gets here.
   */
  private FragmentSelectGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustGoalTextView, @NonNull LinearLayout animatedLayout,
      @NonNull MaterialButton button, @NonNull TextView descriptionTextView,
      @NonNull ChipGroup goalsChipGroup, @NonNull RecyclerView legendRecyclerView,
      @NonNull ChipGroup otherGoalsChipGroup, @NonNull TextView recommendedGoalsTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adjustGoalTextView = adjustGoalTextView;
    this.animatedLayout = animatedLayout;
    this.button = button;
    this.descriptionTextView = descriptionTextView;
    this.goalsChipGroup = goalsChipGroup;
    this.legendRecyclerView = legendRecyclerView;
    this.otherGoalsChipGroup = otherGoalsChipGroup;
    this.recommendedGoalsTextView = recommendedGoalsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return parent
    // instead of the layout root, and bind would then search from the wrong view. The parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_goals, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGoalsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. For example, if goalsChipGroup is absent, the
    // first four lookups pass and id equals R.id.goalsChipGroup at the break.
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException even after all lookups have passed.
      return new FragmentSelectGoalsBinding((ConstraintLayout) rootView, adjustGoalTextView,
          animatedLayout, button, descriptionTextView, goalsChipGroup, legendRecyclerView,
          otherGoalsChipGroup, recommendedGoalsTextView, titleTextView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads like ...:id/goalsChipGroup rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
