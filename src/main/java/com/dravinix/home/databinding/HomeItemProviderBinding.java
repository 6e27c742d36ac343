/*
 * Binds the home_item_provider layout: an avatar, a title, a description, a type label, an action
 * button, a card, a session container, an explainer text, an image and two guidelines. Both
 * inflate overloads end in bind, which finds eleven children by id in a fixed order and throws,
 * naming the id, at the first one not found. The twelfth view, recommendedItem, is not looked up:
 * it is the root itself, so recommendedItem and getRoot() return the same ConstraintLayout.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.home.R;

public final class HomeItemProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatTextView itemTypeTextView;

  @NonNull
  public final CardView providerCardView;

  @NonNull
  public final TextView recommendedExplainerTextView;

  @NonNull
  public final ImageView recommendedImageView;

  /**
   * Refers to the same object as rootView, so any change made through it, such as its visibility,
   * applies to the whole inflated item.
   */
  @NonNull
  public final ConstraintLayout recommendedItem;

  @NonNull
  public final LinearLayoutCompat sessionContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private HomeItemProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ShapeableImageView avatarImageView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull AppCompatTextView itemTypeTextView,
      @NonNull CardView providerCardView, @NonNull TextView recommendedExplainerTextView,
      @NonNull ImageView recommendedImageView, @NonNull ConstraintLayout recommendedItem,
      @NonNull LinearLayoutCompat sessionContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarImageView = avatarImageView;
    this.descriptionTextView = descriptionTextView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.itemTypeTextView = itemTypeTextView;
    this.providerCardView = providerCardView;
    this.recommendedExplainerTextView = recommendedExplainerTextView;
    this.recommendedImageView = recommendedImageView;
    this.recommendedItem = recommendedItem;
    this.sessionContainer = sessionContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachToRoot stays false so the root
    // View is returned, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.home_item_provider, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemProviderBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id survives the break to the error path.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing id is the one reported.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ShapeableImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The two guidelines are required even though they only position siblings; deleting one from
      // the layout makes bind throw.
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

      id = R.id.itemTypeTextView;
      AppCompatTextView itemTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTextView == null) {
        break missingId;
      }

      id = R.id.providerCardView;
      CardView providerCardView = ViewBindings.findChildViewById(rootView, id);
      if (providerCardView == null) {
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

      // No lookup or null check here: the root itself becomes recommendedItem, so this step can
      // fail only with ClassCastException, when the root is not a ConstraintLayout.
      ConstraintLayout recommendedItem = (ConstraintLayout) rootView;

      id = R.id.sessionContainer;
      LinearLayoutCompat sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView and recommendedItem are passed the same cast root.
      return new HomeItemProviderBinding((ConstraintLayout) rootView, actionButton, avatarImageView,
          descriptionTextView, guideline3, guideline4, itemTypeTextView, providerCardView,
          recommendedExplainerTextView, recommendedImageView, recommendedItem, sessionContainer,
          titleTextView);
    }
    // Resolves the id to its package:type/entry name, such as com.dravinix.home:id/titleTextView,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails at bind time instead of later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
