/*
 * Binds the dialog_change_duration_booking layout: a LinearLayout root with a close ImageView, a
 * confirm MaterialButton and two TextViews. inflate creates the tree, and bind resolves the four
 * children in the order close, confirm, title, info. The binding exists only when all four are
 * found; otherwise a NullPointerException names the first missing id. The info text view uses the
 * same tv_dialog_cancel_booking_info and titleTextView ids that the cancel-booking dialog binding
 * looks up.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;

public final class DialogChangeDurationBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeDurationCloseButton;

  @NonNull
  public final MaterialButton confirmBookingChangesButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvDialogCancelBookingInfo;

  private DialogChangeDurationBookingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeDurationCloseButton,
      @NonNull MaterialButton confirmBookingChangesButton, @NonNull TextView titleTextView,
      @NonNull TextView tvDialogCancelBookingInfo) {
    this.rootView = rootView;
    this.changeDurationCloseButton = changeDurationCloseButton;
    this.confirmBookingChangesButton = confirmBookingChangesButton;
    this.titleTextView = titleTextView;
    this.tvDialogCancelBookingInfo = tvDialogCancelBookingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDurationBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDurationBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params; the
    // explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_duration_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDurationBookingBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any null lookup breaks to the error path with id left
    // on the view that was missing.
    missingId: {
      id = R.id.changeDurationCloseButton;
      ImageView changeDurationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDurationCloseButton == null) {
        break missingId;
      }

      id = R.id.confirmBookingChangesButton;
      MaterialButton confirmBookingChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingChangesButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel_booking_info;
      TextView tvDialogCancelBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelBookingInfo == null) {
        break missingId;
      }

      // The root is cast, not checked; a non-LinearLayout root throws ClassCastException here.
      return new DialogChangeDurationBookingBinding((LinearLayout) rootView,
          changeDurationCloseButton, confirmBookingChangesButton, titleTextView,
          tvDialogCancelBookingInfo);
    }
    // The resource name, such as the package-qualified changeDurationCloseButton entry, makes the
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
