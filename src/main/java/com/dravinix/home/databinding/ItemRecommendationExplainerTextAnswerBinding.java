/*
 * Binds the item_recommendation_explainer_text_answer layout, whose root is itself a Chip, so
 * there are no child lookups. bind only checks the root for null and casts it, storing the same
 * Chip as both the root and answersChip.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dravinix.home.R;

public final class ItemRecommendationExplainerTextAnswerBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Same object as rootView, because bind uses the cast root for both fields.
   */
  @NonNull
  public final Chip answersChip;

  private ItemRecommendationExplainerTextAnswerBinding(@NonNull Chip rootView,
      @NonNull Chip answersChip) {
    this.rootView = rootView;
    this.answersChip = answersChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationExplainerTextAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationExplainerTextAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the Chip's layout params. When attachToParent is true, the Chip is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recommendation_explainer_text_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationExplainerTextAnswerBinding bind(@NonNull View rootView) {
    // With no child lookups to catch a bad root, this explicit check is the only guard against
    // null. The exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here.
    Chip answersChip = (Chip) rootView;

    return new ItemRecommendationExplainerTextAnswerBinding((Chip) rootView, answersChip);
  }
}
