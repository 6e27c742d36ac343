/*
 * Binds item_wellbeing_breakdown, a FrameLayout root with an icon, a label, a card and a plain
 * progress view, and exposes the four children as fields. Inflation creates the view and hands it
 * to bind; bind resolves the children in a fixed order and constructs the binding only when all
 * four were found, otherwise it throws naming the first missing id.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravinix.onboarding.R;

public final class ItemWellbeingBreakdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final MaterialCardView progressCard;

  @NonNull
  public final View progressView;

  private ItemWellbeingBreakdownBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView labelTextView,
      @NonNull MaterialCardView progressCard, @NonNull View progressView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
    this.progressCard = progressCard;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellbeingBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellbeingBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wellbeing_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellbeingBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, label, card, then progress view; the first null breaks out, so if both the
    // card and the progress view are missing only the card is reported.
    missingId: {
      id = R.id.iconImageView;
      // findChildViewById looks among the root's children, not at the root itself, returning null
      // when no match exists.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.progressCard;
      MaterialCardView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Typed as plain View, so any widget kind with this id is accepted.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root element changes
      // type.
      return new ItemWellbeingBreakdownBinding((FrameLayout) rootView, iconImageView, labelTextView,
          progressCard, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
