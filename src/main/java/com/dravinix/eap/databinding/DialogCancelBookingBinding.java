/*
 * Binds the dialog_cancel_booking layout: a LinearLayout root with a MaterialButton, an EditText,
 * an ImageView and two TextViews, each exposed as a final public field. The static inflate
 * overloads create the view tree and delegate to bind. bind looks up all five children by id in a
 * fixed order and constructs the binding only when every lookup succeeds. A missing child raises
 * NullPointerException naming that id's resource, so holders can use the fields without null
 * checks.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;

public final class DialogCancelBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDialogCancelBooking;

  @NonNull
  public final EditText etDialogCancelBookingReason;

  @NonNull
  public final ImageView ivCancelBookingClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvDialogCancelBookingInfo;

  private DialogCancelBookingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDialogCancelBooking,
      @NonNull EditText etDialogCancelBookingReason, @NonNull ImageView ivCancelBookingClose,
      @NonNull TextView titleTextView, @NonNull TextView tvDialogCancelBookingInfo) {
    this.rootView = rootView;
    this.buttonDialogCancelBooking = buttonDialogCancelBooking;
    this.etDialogCancelBookingReason = etDialogCancelBookingReason;
    this.ivCancelBookingClose = ivCancelBookingClose;
    this.titleTextView = titleTextView;
    this.tvDialogCancelBookingInfo = tvDialogCancelBookingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; with attachToParent true it
    // must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_cancel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBookingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out here with id left on the failed
    // view. For example, a missing reason EditText reports et_dialog_cancel_booking_reason after
    // the button was found.
    missingId: {
      id = R.id.button_dialog_cancel_booking;
      MaterialButton buttonDialogCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogCancelBooking == null) {
        break missingId;
      }

      id = R.id.et_dialog_cancel_booking_reason;
      EditText etDialogCancelBookingReason = ViewBindings.findChildViewById(rootView, id);
      if (etDialogCancelBookingReason == null) {
        break missingId;
      }

      id = R.id.iv_cancel_booking_close;
      ImageView ivCancelBookingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelBookingClose == null) {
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

      // The root cast assumes a LinearLayout; another root type throws ClassCastException even
      // after all children were found.
      return new DialogCancelBookingBinding((LinearLayout) rootView, buttonDialogCancelBooking,
          etDialogCancelBookingReason, ivCancelBookingClose, titleTextView, tvDialogCancelBookingInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
