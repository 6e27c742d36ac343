/*
 * Binds the exclusive benefits card, a CardView root holding background and colour images, a
 * company image, a logo card, name and benefits text, and a Space. Eight fields are found by ID,
 * and companyCardView is the root itself, so it and getRoot() return the same object. inflate
 * inflates unattached, adds the root to the parent when asked, and calls bind. bind throws with
 * the resource name of the first required view it cannot find.
 */
package com.dravinix.eap.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class ItemExclusiveBenefitsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * Separate from backgroundImageView; each needs its own ID in the layout.
   */
  @NonNull
  public final ImageView colorCardImageView;

  @NonNull
  public final AppCompatImageView companyCardImageForegroundView;

  /**
   * Aliases the root; it is never looked up by ID.
   */
  @NonNull
  public final CardView companyCardView;

  @NonNull
  public final ImageView companyImageView;

  /**
   * A second CardView nested inside the root, distinct from companyCardView.
   */
  @NonNull
  public final CardView companyLogoCardView;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final AppCompatTextView employeeBenefitsTextView;

  /**
   * A Space takes up room without drawing; it is still required for bind to succeed.
   */
  @NonNull
  public final Space spaceAnimation;

  private ItemExclusiveBenefitsBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView colorCardImageView,
      @NonNull AppCompatImageView companyCardImageForegroundView,
      @NonNull CardView companyCardView, @NonNull ImageView companyImageView,
      @NonNull CardView companyLogoCardView, @NonNull TextView companyNameTextView,
      @NonNull AppCompatTextView employeeBenefitsTextView, @NonNull Space spaceAnimation) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.colorCardImageView = colorCardImageView;
    this.companyCardImageForegroundView = companyCardImageForegroundView;
    this.companyCardView = companyCardView;
    this.companyImageView = companyImageView;
    this.companyLogoCardView = companyLogoCardView;
    this.companyNameTextView = companyNameTextView;
    this.employeeBenefitsTextView = employeeBenefitsTextView;
    this.spaceAnimation = spaceAnimation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching happens by hand; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exclusive_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveBenefitsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw can name the missing view; the alias step leaves it
    // unchanged.
    int id;
    // A null result from any of the eight lookups breaks to the throw, so only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.colorCardImageView;
      ImageView colorCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (colorCardImageView == null) {
        break missingId;
      }

      id = R.id.companyCardImageForegroundView;
      AppCompatImageView companyCardImageForegroundView = ViewBindings.findChildViewById(rootView, id);
      if (companyCardImageForegroundView == null) {
        break missingId;
      }

      // The root card itself is the company card view.
      CardView companyCardView = (CardView) rootView;

      // id is reassigned here because the alias step above does not touch it, so it still holds
      // the previous lookup's ID until this line.
      id = R.id.companyImageView;
      ImageView companyImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyImageView == null) {
        break missingId;
      }

      id = R.id.companyLogoCardView;
      CardView companyLogoCardView = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoCardView == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.employeeBenefitsTextView;
      AppCompatTextView employeeBenefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeBenefitsTextView == null) {
        break missingId;
      }

      id = R.id.spaceAnimation;
      Space spaceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (spaceAnimation == null) {
        break missingId;
      }

      // rootView must be a CardView, and it is passed both as the root and as companyCardView.
      return new ItemExclusiveBenefitsBinding((CardView) rootView, backgroundImageView,
          colorCardImageView, companyCardImageForegroundView, companyCardView, companyImageView,
          companyLogoCardView, companyNameTextView, employeeBenefitsTextView, spaceAnimation);
    }
    // Turns the ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
