/*
 * Holds typed references to the views of the item_recommendation layout: sixteen child views plus
 * the root, which is exposed a second time as recommendedItem. It matches the item_home_media
 * binding except that it has no nextImageview. Callers inflate the layout through either inflate
 * method or hand an existing root to bind. bind looks up each child, throws with the resource name
 * of the first one missing, and otherwise builds an immutable binding whose fields are all
 * non-null.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dravinix.home.R;

public final class ItemRecommendationBinding implements ViewBinding {
  /**
   * Same object as recommendedItem, since bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final LottieAnimationView completeAnimation;

  @NonNull
  public final AppCompatImageView completeAnimationImage;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView itemTypeImageView;

  @NonNull
  public final AppCompatTextView itemTypeTextView;

  @NonNull
  public final MaterialButton listenButton;

  @NonNull
  public final CardView recommendedCardView;

  @NonNull
  public final TextView recommendedExplainerTextView;

  @NonNull
  public final ImageView recommendedImageView;

  /**
   * Filled with the root view itself, not with a looked-up child, so it is the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout recommendedItem;

  @NonNull
  public final Space spaceAnimation;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only bind calls this, and only after every required child has been found, so no argument is
   * null.
   */
  private ItemRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTextView, @NonNull LottieAnimationView completeAnimation,
      @NonNull AppCompatImageView completeAnimationImage, @NonNull TextView durationTextView,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView iconImageView,
      @NonNull ImageView itemTypeImageView, @NonNull AppCompatTextView itemTypeTextView,
      @NonNull MaterialButton listenButton, @NonNull CardView recommendedCardView,
      @NonNull TextView recommendedExplainerTextView, @NonNull ImageView recommendedImageView,
      @NonNull ConstraintLayout recommendedItem, @NonNull Space spaceAnimation,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.completeAnimation = completeAnimation;
    this.completeAnimationImage = completeAnimationImage;
    this.durationTextView = durationTextView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.iconImageView = iconImageView;
    this.itemTypeImageView = itemTypeImageView;
    this.itemTypeTextView = itemTypeTextView;
    this.listenButton = listenButton;
    this.recommendedCardView = recommendedCardView;
    this.recommendedExplainerTextView = recommendedExplainerTextView;
    this.recommendedImageView = recommendedImageView;
    this.recommendedItem = recommendedItem;
    this.spaceAnimation = spaceAnimation;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the ConstraintLayout that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes produce no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by LayoutInflater here. The returned view is always the layout root,
    // and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_recommendation, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate path goes through bind, so a missing required child surfaces as the same
    // exception whichever entry point was used.
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its id.
    int id;
    // Leaving this labeled block by break means the lookup for the current id returned null;
    // success returns from inside.
    missingId: {
      id = R.id.authorTextView;
      // findChildViewById searches the root's descendants. A null result breaks out, and a view of
      // the wrong class fails the implicit cast with ClassCastException.
      TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.completeAnimation;
      LottieAnimationView completeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completeAnimation == null) {
        break missingId;
      }

      id = R.id.completeAnimationImage;
      AppCompatImageView completeAnimationImage = ViewBindings.findChildViewById(rootView, id);
      if (completeAnimationImage == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.itemTypeImageView;
      ImageView itemTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeImageView == null) {
        break missingId;
      }

      id = R.id.itemTypeTextView;
      AppCompatTextView itemTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTextView == null) {
        break missingId;
      }

      id = R.id.listenButton;
      MaterialButton listenButton = ViewBindings.findChildViewById(rootView, id);
      if (listenButton == null) {
        break missingId;
      }

      id = R.id.recommendedCardView;
      CardView recommendedCardView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCardView == null) {
        break missingId;
      }

      id = R.id.recommendedExplainerTextView;
      TextView recommendedExplainerTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedExplainerTextView == null) {
        break missingId;
      }

      id = R.id.recommendedImageView;
      ImageView recommendedImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedImageView == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here after the thirteen lookups above have succeeded.
      ConstraintLayout recommendedItem = (ConstraintLayout) rootView;

      id = R.id.spaceAnimation;
      Space spaceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (spaceAnimation == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The same cast root fills both rootView and recommendedItem.
      return new ItemRecommendationBinding((ConstraintLayout) rootView, authorTextView,
          completeAnimation, completeAnimationImage, durationTextView, guideline3, guideline4,
          iconImageView, itemTypeImageView, itemTypeTextView, listenButton, recommendedCardView,
          recommendedExplainerTextView, recommendedImageView, recommendedItem, spaceAnimation,
          titleTextView);
    }
    // Example: if all views through itemTypeTextView exist but listenButton does not, id holds
    // R.id.listenButton and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
