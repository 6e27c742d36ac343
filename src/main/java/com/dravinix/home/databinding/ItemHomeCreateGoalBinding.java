/*
 * Binds the views of the item_home_create_goal layout, including a card, a gradient background
 * view, a Lottie loading animation, a chip, a set-goal button and text views, into one object with
 * typed fields. Either inflate overload builds the layout and passes its root to bind. bind finds
 * seven children by ID in field order, uses the root itself as recommendedItem, and then calls the
 * private constructor. getRoot and recommendedItem return the same object.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.dravinix.home.R;

public final class ItemHomeCreateGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView createGoalCardView;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View gradientBackgroundContainer;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final Chip newChipView;

  @NonNull
  public final TextView nextTextView;

  /**
   * The root of the layout, not a found child; equal to getRoot().
   */
  @NonNull
  public final ConstraintLayout recommendedItem;

  @NonNull
  public final ConstraintLayout setGoalButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private so that only bind creates instances, after every lookup has returned a view.
   */
  private ItemHomeCreateGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView createGoalCardView, @NonNull View gradientBackgroundContainer,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull Chip newChipView,
      @NonNull TextView nextTextView, @NonNull ConstraintLayout recommendedItem,
      @NonNull ConstraintLayout setGoalButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.createGoalCardView = createGoalCardView;
    this.gradientBackgroundContainer = gradientBackgroundContainer;
    this.loadingAnimationView = loadingAnimationView;
    this.newChipView = newChipView;
    this.nextTextView = nextTextView;
    this.recommendedItem = recommendedItem;
    this.setGoalButton = setGoalButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCreateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCreateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; addView then runs only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_create_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCreateGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A missing view breaks out here, skipping the return, and the error path below reports the ID
    // left in id.
    missingId: {
      id = R.id.createGoalCardView;
      CardView createGoalCardView = ViewBindings.findChildViewById(rootView, id);
      if (createGoalCardView == null) {
        break missingId;
      }

      id = R.id.gradientBackgroundContainer;
      View gradientBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.newChipView;
      Chip newChipView = ViewBindings.findChildViewById(rootView, id);
      if (newChipView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      // No lookup, so id keeps R.id.nextTextView; if the root is not a ConstraintLayout this cast
      // throws a ClassCastException before setGoalButton is searched.
      ConstraintLayout recommendedItem = (ConstraintLayout) rootView;

      id = R.id.setGoalButton;
      ConstraintLayout setGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (setGoalButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemHomeCreateGoalBinding((ConstraintLayout) rootView, createGoalCardView,
          gradientBackgroundContainer, loadingAnimationView, newChipView, nextTextView,
          recommendedItem, setGoalButton, titleTextView);
    }
    // Example: if loadingAnimationView is absent, two lookups pass, id is
    // R.id.loadingAnimationView, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
