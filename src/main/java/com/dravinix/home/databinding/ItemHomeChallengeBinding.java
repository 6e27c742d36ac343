/*
 * Binds the views of the item_home_challenge layout, a card with a button, avatar, background and
 * mascot images, title, duration and session container, into one object with a typed field for
 * each. Either inflate overload creates the layout and passes its root to bind. bind looks up ten
 * children by ID in field order, takes recommendedItem from the root itself, and builds the
 * instance through the private constructor. All fields are final, and every one of them points
 * into the same view tree returned by getRoot.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public final class ItemHomeChallengeBinding implements ViewBinding {
  /**
   * Set from the root cast in bind, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final CardView challengeCardView;

  @NonNull
  public final AppCompatTextView durationTextView;

  /**
   * The two Guideline fields are required like any other view; a layout without either ID fails to
   * bind even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView mascotImageView;

  /**
   * Refers to the root itself, not to a descendant, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout recommendedItem;

  @NonNull
  public final LinearLayoutCompat sessionContainer;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so an instance exists only after bind has found all ten looked-up views.
   */
  private ItemHomeChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ShapeableImageView avatarImageView,
      @NonNull ImageView backgroundImageView, @NonNull CardView challengeCardView,
      @NonNull AppCompatTextView durationTextView, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull AppCompatImageView mascotImageView,
      @NonNull ConstraintLayout recommendedItem, @NonNull LinearLayoutCompat sessionContainer,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarImageView = avatarImageView;
    this.backgroundImageView = backgroundImageView;
    this.challengeCardView = challengeCardView;
    this.durationTextView = durationTextView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.mascotImageView = mascotImageView;
    this.recommendedItem = recommendedItem;
    this.sessionContainer = sessionContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout parameters from any container and is not attached.
   */
  @NonNull
  public static ItemHomeChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root that parent's layout
    // parameters; the following addView runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block, so id ends up holding exactly the ID that was
    // missing and the views after it are never searched.
    missingId: {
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

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.challengeCardView;
      CardView challengeCardView = ViewBindings.findChildViewById(rootView, id);
      if (challengeCardView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      AppCompatTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      // Example: if guideline3 is absent, the first five lookups pass, id becomes R.id.guideline3,
      // the break skips the remaining lookups, and the exception names that ID.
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

      id = R.id.mascotImageView;
      AppCompatImageView mascotImageView = ViewBindings.findChildViewById(rootView, id);
      if (mascotImageView == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, so id still holds R.id.mascotImageView; a root that
      // is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout recommendedItem = (ConstraintLayout) rootView;

      id = R.id.sessionContainer;
      LinearLayoutCompat sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Receives the root twice, as rootView and as recommendedItem.
      return new ItemHomeChallengeBinding((ConstraintLayout) rootView, actionButton, avatarImageView,
          backgroundImageView, challengeCardView, durationTextView, guideline3, guideline4,
          mascotImageView, recommendedItem, sessionContainer, titleTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and that
    // name becomes the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
