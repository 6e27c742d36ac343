/*
 * Binds the home_item_mood layout by inflating it or taking an already inflated view, then finding
 * fourteen required child views by id and holding them as final fields next to the root
 * ConstraintLayout. Both inflate overloads end in bind. bind looks the children up in a fixed
 * order and either builds the binding or throws for the first id it cannot find. Five feeling
 * entries each pair a MaterialCardView with an AppCompatImageView, and the header, progress bar,
 * recycler view and recommendations container complete the set. No field is reassigned after
 * construction, so one instance stays tied to one view tree.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravinix.home.R;

public final class HomeItemMoodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView feelingHappyCard;

  @NonNull
  public final AppCompatImageView feelingHappyImageView;

  @NonNull
  public final MaterialCardView feelingMehCard;

  @NonNull
  public final AppCompatImageView feelingMehImageView;

  @NonNull
  public final MaterialCardView feelingOkayCard;

  @NonNull
  public final AppCompatImageView feelingOkayImageView;

  @NonNull
  public final LinearLayoutCompat feelingRecommendationsContainer;

  @NonNull
  public final MaterialCardView feelingSadCard;

  @NonNull
  public final AppCompatImageView feelingSadImageView;

  @NonNull
  public final MaterialCardView feelingUpsetCard;

  @NonNull
  public final AppCompatImageView feelingUpsetImageView;

  @NonNull
  public final TextView moodHeaderTextView;

  @NonNull
  public final RecyclerView moodRecommendationsRecyclerView;

  @NonNull
  public final ProgressBar moodResultProgressBar;

  private HomeItemMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView feelingHappyCard, @NonNull AppCompatImageView feelingHappyImageView,
      @NonNull MaterialCardView feelingMehCard, @NonNull AppCompatImageView feelingMehImageView,
      @NonNull MaterialCardView feelingOkayCard, @NonNull AppCompatImageView feelingOkayImageView,
      @NonNull LinearLayoutCompat feelingRecommendationsContainer,
      @NonNull MaterialCardView feelingSadCard, @NonNull AppCompatImageView feelingSadImageView,
      @NonNull MaterialCardView feelingUpsetCard, @NonNull AppCompatImageView feelingUpsetImageView,
      @NonNull TextView moodHeaderTextView, @NonNull RecyclerView moodRecommendationsRecyclerView,
      @NonNull ProgressBar moodResultProgressBar) {
    this.rootView = rootView;
    this.feelingHappyCard = feelingHappyCard;
    this.feelingHappyImageView = feelingHappyImageView;
    this.feelingMehCard = feelingMehCard;
    this.feelingMehImageView = feelingMehImageView;
    this.feelingOkayCard = feelingOkayCard;
    this.feelingOkayImageView = feelingOkayImageView;
    this.feelingRecommendationsContainer = feelingRecommendationsContainer;
    this.feelingSadCard = feelingSadCard;
    this.feelingSadImageView = feelingSadImageView;
    this.feelingUpsetCard = feelingUpsetCard;
    this.feelingUpsetImageView = feelingUpsetImageView;
    this.moodHeaderTextView = moodHeaderTextView;
    this.moodRecommendationsRecyclerView = moodRecommendationsRecyclerView;
    this.moodResultProgressBar = moodResultProgressBar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build the root's layout params from, so the
   * root's layout_width and layout_height are not turned into params here.
   */
  @NonNull
  public static HomeItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attachToRoot stays false so the root View itself is returned and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.home_item_mood, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout; its root must be a ConstraintLayout or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static HomeItemMoodBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only when all fourteen
    // succeed does the return inside it run.
    missingId: {
      // id is set before each lookup, and the first absent view in this order is the one reported,
      // so reordering these steps changes which id the error names when several are missing.
      id = R.id.feelingHappyCard;
      MaterialCardView feelingHappyCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingHappyCard == null) {
        break missingId;
      }

      id = R.id.feelingHappyImageView;
      AppCompatImageView feelingHappyImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingHappyImageView == null) {
        break missingId;
      }

      id = R.id.feelingMehCard;
      MaterialCardView feelingMehCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingMehCard == null) {
        break missingId;
      }

      id = R.id.feelingMehImageView;
      AppCompatImageView feelingMehImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingMehImageView == null) {
        break missingId;
      }

      id = R.id.feelingOkayCard;
      MaterialCardView feelingOkayCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingOkayCard == null) {
        break missingId;
      }

      id = R.id.feelingOkayImageView;
      AppCompatImageView feelingOkayImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingOkayImageView == null) {
        break missingId;
      }

      id = R.id.feelingRecommendationsContainer;
      LinearLayoutCompat feelingRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (feelingRecommendationsContainer == null) {
        break missingId;
      }

      id = R.id.feelingSadCard;
      MaterialCardView feelingSadCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingSadCard == null) {
        break missingId;
      }

      id = R.id.feelingSadImageView;
      AppCompatImageView feelingSadImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingSadImageView == null) {
        break missingId;
      }

      id = R.id.feelingUpsetCard;
      MaterialCardView feelingUpsetCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingUpsetCard == null) {
        break missingId;
      }

      id = R.id.feelingUpsetImageView;
      AppCompatImageView feelingUpsetImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelingUpsetImageView == null) {
        break missingId;
      }

      id = R.id.moodHeaderTextView;
      TextView moodHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (moodHeaderTextView == null) {
        break missingId;
      }

      id = R.id.moodRecommendationsRecyclerView;
      RecyclerView moodRecommendationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moodRecommendationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.moodResultProgressBar;
      ProgressBar moodResultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (moodResultProgressBar == null) {
        break missingId;
      }

      // The root comes from the argument by cast rather than by lookup; if it is not a
      // ConstraintLayout this throws ClassCastException instead of the missing-id error.
      return new HomeItemMoodBinding((ConstraintLayout) rootView, feelingHappyCard,
          feelingHappyImageView, feelingMehCard, feelingMehImageView, feelingOkayCard,
          feelingOkayImageView, feelingRecommendationsContainer, feelingSadCard,
          feelingSadImageView, feelingUpsetCard, feelingUpsetImageView, moodHeaderTextView,
          moodRecommendationsRecyclerView, moodResultProgressBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.dravinix.home:id/moodHeaderTextView, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time as NullPointerException, rather than later through a
    // null field that the @NonNull annotations promise never to hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
