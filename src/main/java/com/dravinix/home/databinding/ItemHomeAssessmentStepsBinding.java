/*
 * Binds the views of the item_home_assessment_steps layout into one object with typed fields for
 * its buttons, cards, chip and text views. Either inflate overload builds the layout and passes
 * the root to bind. bind looks up eight children by ID in field order, takes recommendedItem from
 * the root itself, and then calls the private constructor. Because recommendedItem and the value
 * from getRoot are the same object, a change made through either field affects one view.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.home.R;

public final class ItemHomeAssessmentStepsBinding implements ViewBinding {
  /**
   * Holds the root cast in bind; the layout's top element must therefore be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout continueAssessmentButton;

  @NonNull
  public final CardView createGoalCardView;

  @NonNull
  public final AppCompatTextView durationTextView;

  @NonNull
  public final ConstraintLayout newChipContainer;

  @NonNull
  public final LinearLayoutCompat newChipView;

  @NonNull
  public final TextView nextTextView;

  /**
   * Not a child found by ID but the root itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout recommendedItem;

  @NonNull
  public final LinearLayoutCompat stepsContainer;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance.
   */
  private ItemHomeAssessmentStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout continueAssessmentButton, @NonNull CardView createGoalCardView,
      @NonNull AppCompatTextView durationTextView, @NonNull ConstraintLayout newChipContainer,
      @NonNull LinearLayoutCompat newChipView, @NonNull TextView nextTextView,
      @NonNull ConstraintLayout recommendedItem, @NonNull LinearLayoutCompat stepsContainer,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.continueAssessmentButton = continueAssessmentButton;
    this.createGoalCardView = createGoalCardView;
    this.durationTextView = durationTextView;
    this.newChipContainer = newChipContainer;
    this.newChipView = newChipView;
    this.nextTextView = nextTextView;
    this.recommendedItem = recommendedItem;
    this.stepsContainer = stepsContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAssessmentStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAssessmentStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only supplies layout parameters; addView is then run
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_assessment_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAssessmentStepsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, so the return is skipped and the error below names
    // the ID left in id.
    missingId: {
      id = R.id.continueAssessmentButton;
      ConstraintLayout continueAssessmentButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAssessmentButton == null) {
        break missingId;
      }

      id = R.id.createGoalCardView;
      CardView createGoalCardView = ViewBindings.findChildViewById(rootView, id);
      if (createGoalCardView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      AppCompatTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.newChipContainer;
      ConstraintLayout newChipContainer = ViewBindings.findChildViewById(rootView, id);
      if (newChipContainer == null) {
        break missingId;
      }

      id = R.id.newChipView;
      LinearLayoutCompat newChipView = ViewBindings.findChildViewById(rootView, id);
      if (newChipView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      // No lookup here, so id keeps the previous ID; a root that is not a ConstraintLayout throws
      // a ClassCastException at this cast, before stepsContainer is searched.
      ConstraintLayout recommendedItem = (ConstraintLayout) rootView;

      id = R.id.stepsContainer;
      LinearLayoutCompat stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as recommendedItem.
      return new ItemHomeAssessmentStepsBinding((ConstraintLayout) rootView,
          continueAssessmentButton, createGoalCardView, durationTextView, newChipContainer,
          newChipView, nextTextView, recommendedItem, stepsContainer, titleTextView);
    }
    // Example: with stepsContainer missing from the layout, the first six lookups pass, id holds
    // R.id.stepsContainer, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
