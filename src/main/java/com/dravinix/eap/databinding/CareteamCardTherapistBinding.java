/*
 * Binds the careteam_card_therapist layout, a booking request control and an upcoming session
 * text, to typed fields. inflate creates the root and optionally attaches it, then bind looks up
 * both children and hands them to the private constructor. If either child is absent, bind throws
 * a NullPointerException naming it.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class CareteamCardTherapistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout rather than a Button, so callers set click handling on the layout itself.
   */
  @NonNull
  public final ConstraintLayout requestBookingButton;

  @NonNull
  public final TextView upcomingSessionTextView;

  private CareteamCardTherapistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout requestBookingButton,
      @NonNull TextView upcomingSessionTextView) {
    this.rootView = rootView;
    this.requestBookingButton = requestBookingButton;
    this.upcomingSessionTextView = upcomingSessionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareteamCardTherapistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareteamCardTherapistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the flag below decides attachment and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.careteam_card_therapist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareteamCardTherapistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // requestBookingButton is checked first, so when both views are absent the message names it.
    missingId: {
      id = R.id.requestBookingButton;
      ConstraintLayout requestBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (requestBookingButton == null) {
        break missingId;
      }

      id = R.id.upcomingSessionTextView;
      TextView upcomingSessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSessionTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new CareteamCardTherapistBinding((ConstraintLayout) rootView, requestBookingButton,
          upcomingSessionTextView);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
