/*
 * Wraps one inflated therapist card layout and exposes its five required child views as final
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each child by id and builds the instance only when all five are found; otherwise it throws,
 * naming the first id it could not find.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.eap.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for therapist_item_holder: one therapist card of the older select-therapist list.
 */
public final class TherapistItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardTherapistItem;

  @NonNull
  public final ImageView ivTherapistItemProfileImage;

  @NonNull
  public final TextView tvTherapistItemDescription;

  @NonNull
  public final TextView tvTherapistItemName;

  @NonNull
  public final TextView tvTherapistItemSpeaks;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private TherapistItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardTherapistItem,
      @NonNull ImageView ivTherapistItemProfileImage,
      @NonNull TextView tvTherapistItemDescription,
      @NonNull TextView tvTherapistItemName,
      @NonNull TextView tvTherapistItemSpeaks) {
    this.rootView = rootView;
    this.cardTherapistItem = cardTherapistItem;
    this.ivTherapistItemProfileImage = ivTherapistItemProfileImage;
    this.tvTherapistItemDescription = tvTherapistItemDescription;
    this.tvTherapistItemName = tvTherapistItemName;
    this.tvTherapistItemSpeaks = tvTherapistItemSpeaks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater cannot turn the root's layout_* attributes into layout
   * params.
   */
  @NonNull
  public static TherapistItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapistItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the new root, and bind would then search the wrong view. Passing parent still
    // lets the root get layout params that suit it.
    View root = inflater.inflate(R.layout.therapist_item_holder, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapistItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.card_therapist_item;
      MaterialCardView cardTherapistItem = ViewBindings.findChildViewById(rootView, id);
      if (cardTherapistItem == null) {
        break missingId;
      }

      id = R.id.iv_therapist_item_profile_image;
      ImageView ivTherapistItemProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTherapistItemProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_therapist_item_description;
      TextView tvTherapistItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_therapist_item_name;
      TextView tvTherapistItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistItemName == null) {
        break missingId;
      }

      id = R.id.tv_therapist_item_speaks;
      TextView tvTherapistItemSpeaks = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistItemSpeaks == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TherapistItemHolderBinding((ConstraintLayout) rootView, cardTherapistItem, ivTherapistItemProfileImage, tvTherapistItemDescription, tvTherapistItemName, tvTherapistItemSpeaks);
    }
    // Reached only through a break. For example, if the card and the image are found but the
    // description view is not, id still holds R.id.tv_therapist_item_description, and the message
    // ends with its full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
