/*
 * Binds item_upcoming_session, a CardView root with six required descendants: three image views,
 * two text views and a ConstraintLayout container. The inflate overloads inflate the layout
 * detached and pass its root to bind. bind resolves the ids in field order and builds the binding
 * once all six are found. The first missing id ends the lookups and is named in a
 * NullPointerException.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class ItemUpcomingSessionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Uses the same R.id.calendarImageView as ItemProviderBinding. Lookups are scoped to each
   * binding's root, so sharing the id across layouts causes no clash.
   */
  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final ImageView clockImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView nextImageView;

  /**
   * A ConstraintLayout below the CardView root, distinct from the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout sessionContainer;

  @NonNull
  public final TextView timeTextView;

  private ItemUpcomingSessionBinding(@NonNull CardView rootView,
      @NonNull ImageView calendarImageView, @NonNull ImageView clockImageView,
      @NonNull TextView dateTextView, @NonNull ImageView nextImageView,
      @NonNull ConstraintLayout sessionContainer, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.calendarImageView = calendarImageView;
    this.clockImageView = clockImageView;
    this.dateTextView = dateTextView;
    this.nextImageView = nextImageView;
    this.sessionContainer = sessionContainer;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params, so the root's layout_ attributes
   * are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemUpcomingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upcoming_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingSessionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both dateTextView and timeTextView are missing,
    // only dateTextView is reported, because the first break ends the block.
    missingId: {
      id = R.id.calendarImageView;
      ImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.clockImageView;
      ImageView clockImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.sessionContainer;
      ConstraintLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ItemUpcomingSessionBinding((CardView) rootView, calendarImageView, clockImageView,
          dateTextView, nextImageView, sessionContainer, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
