/*
 * Builds or wraps the card_therapist layout and keeps fifteen of its child views, together with
 * the ConstraintLayout root, as final fields. Both inflate overloads end in bind. bind looks up
 * every view in a fixed order and throws on the first one that is absent, so a binding it returns
 * never holds a null view.
 */
package com.dravinix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.common.R;

/**
 * Typed view references for card_therapist: the therapist card inside TherapistCard.
 */
public final class CardTherapistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyImageView;

  /**
   * Setting the visibility of a ConstraintLayout Group changes that of every view it references,
   * so one call can hide or show a whole row of the card.
   */
  @NonNull
  public final Group grpDate;

  @NonNull
  public final Group grpLength;

  @NonNull
  public final Group grpLocation;

  @NonNull
  public final Group grpTime;

  @NonNull
  public final Group grpTopics;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView locationValueTextView;

  @NonNull
  public final ImageView sessionTypeImageView;

  @NonNull
  public final TextView sessionTypeTextView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopics;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has found its
   * view.
   */
  private CardTherapistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyImageView,
      @NonNull Group grpDate,
      @NonNull Group grpLength,
      @NonNull Group grpLocation,
      @NonNull Group grpTime,
      @NonNull Group grpTopics,
      @NonNull ImageView ivProfile,
      @NonNull TextView locationValueTextView,
      @NonNull ImageView sessionTypeImageView,
      @NonNull TextView sessionTypeTextView,
      @NonNull TextView tvDate,
      @NonNull TextView tvLength,
      @NonNull TextView tvName,
      @NonNull TextView tvTime,
      @NonNull TextView tvTopics) {
    this.rootView = rootView;
    this.copyImageView = copyImageView;
    this.grpDate = grpDate;
    this.grpLength = grpLength;
    this.grpLocation = grpLocation;
    this.grpTime = grpTime;
    this.grpTopics = grpTopics;
    this.ivProfile = ivProfile;
    this.locationValueTextView = locationValueTextView;
    this.sessionTypeImageView = sessionTypeImageView;
    this.sessionTypeTextView = sessionTypeTextView;
    this.tvDate = tvDate;
    this.tvLength = tvLength;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTopics = tvTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTherapistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTherapistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, because inflating with attach set
    // returns the parent instead of the card's root, which bind needs. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.card_therapist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTherapistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // For example, if copyImageView through grpLocation are found but grpTime is not, the block
    // exits with id equal to R.id.grpTime.
    missingId: {
      id = R.id.copyImageView;
      ImageView copyImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.grpDate;
      Group grpDate = ViewBindings.findChildViewById(rootView, id);
      if (grpDate == null) {
        break missingId;
      }

      id = R.id.grpLength;
      Group grpLength = ViewBindings.findChildViewById(rootView, id);
      if (grpLength == null) {
        break missingId;
      }

      id = R.id.grpLocation;
      Group grpLocation = ViewBindings.findChildViewById(rootView, id);
      if (grpLocation == null) {
        break missingId;
      }

      id = R.id.grpTime;
      Group grpTime = ViewBindings.findChildViewById(rootView, id);
      if (grpTime == null) {
        break missingId;
      }

      id = R.id.grpTopics;
      Group grpTopics = ViewBindings.findChildViewById(rootView, id);
      if (grpTopics == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.locationValueTextView;
      TextView locationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationValueTextView == null) {
        break missingId;
      }

      id = R.id.sessionTypeImageView;
      ImageView sessionTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (sessionTypeImageView == null) {
        break missingId;
      }

      id = R.id.sessionTypeTextView;
      TextView sessionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sessionTypeTextView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopics;
      TextView tvTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvTopics == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new CardTherapistBinding((ConstraintLayout) rootView, copyImageView, grpDate, grpLength, grpLocation, grpTime, grpTopics, ivProfile, locationValueTextView, sessionTypeImageView, sessionTypeTextView, tvDate, tvLength, tvName, tvTime, tvTopics);
    }
    // Turns the numeric id into its resource name, so the message shows the view's name; the
    // failure is thrown rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
