/*
 * Wraps a preferred date-time item whose root is a MaterialCardView holding icons, text views, a
 * close icon and a timezone container. inflate loads the item and passes the root to bind. bind
 * takes the card from the root itself, finds the eight children by id in a fixed order, and builds
 * the object. If any child is absent, it throws a NullPointerException naming the first id it
 * failed to find.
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

import com.google.android.material.card.MaterialCardView;
import com.dravinix.eap.R;

public final class EapPreferredDatetimeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final MaterialCardView cardEapPreferredDatetime;

  @NonNull
  public final ImageView clockImageView;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final ImageView durationImageView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView ivEapPreferredDatetimeClose;

  @NonNull
  public final TextView timeTextView;

  /**
   * A ConstraintLayout found by id; a view of another type under that id fails the generic cast
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout timezoneContainer;

  @NonNull
  public final TextView tvEapPreferredDatetimeDatetime;

  private EapPreferredDatetimeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardEapPreferredDatetime, @NonNull ImageView clockImageView,
      @NonNull ImageView dateImageView, @NonNull ImageView durationImageView,
      @NonNull TextView durationTextView, @NonNull ImageView ivEapPreferredDatetimeClose,
      @NonNull TextView timeTextView, @NonNull ConstraintLayout timezoneContainer,
      @NonNull TextView tvEapPreferredDatetimeDatetime) {
    this.rootView = rootView;
    this.cardEapPreferredDatetime = cardEapPreferredDatetime;
    this.clockImageView = clockImageView;
    this.dateImageView = dateImageView;
    this.durationImageView = durationImageView;
    this.durationTextView = durationTextView;
    this.ivEapPreferredDatetimeClose = ivEapPreferredDatetimeClose;
    this.timeTextView = timeTextView;
    this.timezoneContainer = timezoneContainer;
    this.tvEapPreferredDatetimeDatetime = tvEapPreferredDatetimeDatetime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so its XML layout parameters are dropped until it is
   * added to one.
   */
  @NonNull
  public static EapPreferredDatetimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapPreferredDatetimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.eap_preferred_datetime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapPreferredDatetimeItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches below the root, so the card that is the root is cast from
      // rootView directly. This is also the first check: a root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView cardEapPreferredDatetime = (MaterialCardView) rootView;

      // The lookups run in field order, and the first missing view ends the block. For example, if
      // durationTextView and timeTextView are both absent, only durationTextView is reported.
      id = R.id.clockImageView;
      ImageView clockImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockImageView == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.durationImageView;
      ImageView durationImageView = ViewBindings.findChildViewById(rootView, id);
      if (durationImageView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.iv_eap_preferred_datetime_close;
      ImageView ivEapPreferredDatetimeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEapPreferredDatetimeClose == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.timezoneContainer;
      ConstraintLayout timezoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (timezoneContainer == null) {
        break missingId;
      }

      id = R.id.tv_eap_preferred_datetime_datetime;
      TextView tvEapPreferredDatetimeDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvEapPreferredDatetimeDatetime == null) {
        break missingId;
      }

      // rootView and cardEapPreferredDatetime are passed as the same object, so both fields refer
      // to one card.
      return new EapPreferredDatetimeItemBinding((MaterialCardView) rootView,
          cardEapPreferredDatetime, clockImageView, dateImageView, durationImageView,
          durationTextView, ivEapPreferredDatetimeClose, timeTextView, timezoneContainer,
          tvEapPreferredDatetimeDatetime);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
