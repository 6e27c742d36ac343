/*
 * Binds the views of the item_feeling_recommendation layout into one object, so callers reach its
 * image, category icon, text column and three text views as typed fields instead of repeated ID
 * lookups. Either inflate overload creates the layout and passes the new root to bind. bind finds
 * all six children, casts the root to ConstraintLayout and builds the instance through the private
 * constructor. bind can also wrap a view inflated elsewhere, and every field is fixed at
 * construction and points into the one tree returned by getRoot.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.home.R;

public final class ItemFeelingRecommendationBinding implements ViewBinding {
  /**
   * Top of the bound tree; the cast in bind means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemFeelingRecommendation;

  @NonNull
  public final ImageView ivItemFeelingRecommendationCategory;

  @NonNull
  public final LinearLayout llItemFeelingRecommendationText;

  @NonNull
  public final TextView tvItemFeelingRecommendationCategory;

  @NonNull
  public final TextView tvItemFeelingRecommendationDuration;

  @NonNull
  public final TextView tvItemFeelingRecommendationTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ItemFeelingRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivItemFeelingRecommendation,
      @NonNull ImageView ivItemFeelingRecommendationCategory,
      @NonNull LinearLayout llItemFeelingRecommendationText,
      @NonNull TextView tvItemFeelingRecommendationCategory,
      @NonNull TextView tvItemFeelingRecommendationDuration,
      @NonNull TextView tvItemFeelingRecommendationTitle) {
    this.rootView = rootView;
    this.ivItemFeelingRecommendation = ivItemFeelingRecommendation;
    this.ivItemFeelingRecommendationCategory = ivItemFeelingRecommendationCategory;
    this.llItemFeelingRecommendationText = llItemFeelingRecommendationText;
    this.tvItemFeelingRecommendationCategory = tvItemFeelingRecommendationCategory;
    this.tvItemFeelingRecommendationDuration = tvItemFeelingRecommendationDuration;
    this.tvItemFeelingRecommendationTitle = tvItemFeelingRecommendationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static ItemFeelingRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The real parent is used but attach is passed as false, so the root takes its layout parameters
   * from that parent while attachToParent alone decides whether addView runs; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemFeelingRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feeling_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeelingRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id still holding the ID that failed;
    // lookups run in field order, so only the first missing view is named and later ones are not
    // searched.
    missingId: {
      id = R.id.iv_item_feeling_recommendation;
      ShapeableImageView ivItemFeelingRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFeelingRecommendation == null) {
        break missingId;
      }

      id = R.id.iv_item_feeling_recommendation_category;
      ImageView ivItemFeelingRecommendationCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFeelingRecommendationCategory == null) {
        break missingId;
      }

      id = R.id.ll_item_feeling_recommendation_text;
      LinearLayout llItemFeelingRecommendationText = ViewBindings.findChildViewById(rootView, id);
      if (llItemFeelingRecommendationText == null) {
        break missingId;
      }

      id = R.id.tv_item_feeling_recommendation_category;
      TextView tvItemFeelingRecommendationCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeelingRecommendationCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_feeling_recommendation_duration;
      TextView tvItemFeelingRecommendationDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeelingRecommendationDuration == null) {
        break missingId;
      }

      id = R.id.tv_item_feeling_recommendation_title;
      TextView tvItemFeelingRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeelingRecommendationTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemFeelingRecommendationBinding((ConstraintLayout) rootView,
          ivItemFeelingRecommendation, ivItemFeelingRecommendationCategory,
          llItemFeelingRecommendationText, tvItemFeelingRecommendationCategory,
          tvItemFeelingRecommendationDuration, tvItemFeelingRecommendationTitle);
    }
    // Example: if tv_item_feeling_recommendation_duration is absent, id still holds that ID, and
    // the NullPointerException message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
