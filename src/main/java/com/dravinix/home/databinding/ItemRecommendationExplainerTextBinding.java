/*
 * Holds direct references to the views of the item_recommendation_explainer_text layout so callers
 * can reach them without repeated id searches. The inflate overloads create the view tree and hand
 * it to bind. bind looks up each required child by id, fails fast by naming the first one that is
 * absent, and otherwise builds the binding through the private constructor. The root must be a
 * ConstraintLayout because bind casts it. All fields are final and set once, so a binding stays
 * tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinix.home.R;

public final class ItemRecommendationExplainerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answersRecyclerView;

  @NonNull
  public final LottieAnimationView completeAnimation;

  @NonNull
  public final AppCompatImageView completeAnimationImage;

  @NonNull
  public final AppCompatImageView completeThumbsUpImageView;

  @NonNull
  public final AppCompatTextView completeTitle;

  @NonNull
  public final AppCompatTextView questionTextView;

  @NonNull
  public final CardView recommendedCardView;

  @NonNull
  public final ImageView recommendedImageView;

  @NonNull
  public final TextView recommendedSubtitleTextView;

  @NonNull
  public final Space spaceAnimation;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the tree
   * and checked that it is non-null.
   */
  private ItemRecommendationExplainerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answersRecyclerView, @NonNull LottieAnimationView completeAnimation,
      @NonNull AppCompatImageView completeAnimationImage,
      @NonNull AppCompatImageView completeThumbsUpImageView,
      @NonNull AppCompatTextView completeTitle, @NonNull AppCompatTextView questionTextView,
      @NonNull CardView recommendedCardView, @NonNull ImageView recommendedImageView,
      @NonNull TextView recommendedSubtitleTextView, @NonNull Space spaceAnimation) {
    this.rootView = rootView;
    this.answersRecyclerView = answersRecyclerView;
    this.completeAnimation = completeAnimation;
    this.completeAnimationImage = completeAnimationImage;
    this.completeThumbsUpImageView = completeThumbsUpImageView;
    this.completeTitle = completeTitle;
    this.questionTextView = questionTextView;
    this.recommendedCardView = recommendedCardView;
    this.recommendedImageView = recommendedImageView;
    this.recommendedSubtitleTextView = recommendedSubtitleTextView;
    this.spaceAnimation = spaceAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationExplainerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root; use the
    // three-argument form when the view is headed for a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationExplainerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so the inflater can build layout
    // params for the root from it; attaching is then done by hand below, under the caller's flag.
    View root = inflater.inflate(R.layout.item_recommendation_explainer_text, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so the
      // flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationExplainerTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets one error path serve all ten lookups: id is assigned before each
    // search, so a break leaves it holding exactly the id that failed.
    missingId: {
      // Lookups run in field order, so the reported view is the earliest absent one; if both
      // completeTitle and spaceAnimation were missing, only completeTitle would be named.
      id = R.id.answersRecyclerView;
      RecyclerView answersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answersRecyclerView == null) {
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

      id = R.id.completeThumbsUpImageView;
      AppCompatImageView completeThumbsUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (completeThumbsUpImageView == null) {
        break missingId;
      }

      id = R.id.completeTitle;
      AppCompatTextView completeTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeTitle == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      AppCompatTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.recommendedCardView;
      CardView recommendedCardView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCardView == null) {
        break missingId;
      }

      id = R.id.recommendedImageView;
      ImageView recommendedImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedImageView == null) {
        break missingId;
      }

      id = R.id.recommendedSubtitleTextView;
      TextView recommendedSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.spaceAnimation;
      Space spaceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (spaceAnimation == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemRecommendationExplainerTextBinding((ConstraintLayout) rootView,
          answersRecyclerView, completeAnimation, completeAnimationImage, completeThumbsUpImageView,
          completeTitle, questionTextView, recommendedCardView, recommendedImageView,
          recommendedSubtitleTextView, spaceAnimation);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in line with the null that the failed
    // lookup returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
