/*
 * Binds the dialog_cancel_booking_request layout, a LinearLayout root holding two MaterialButtons
 * exposed as fields for the no and yes choices. inflate builds the views and calls bind, which
 * requires both buttons before creating the binding.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;

public final class DialogCancelBookingRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancelBookingRequestNo;

  @NonNull
  public final MaterialButton buttonCancelBookingRequestYes;

  private DialogCancelBookingRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancelBookingRequestNo,
      @NonNull MaterialButton buttonCancelBookingRequestYes) {
    this.rootView = rootView;
    this.buttonCancelBookingRequestNo = buttonCancelBookingRequestNo;
    this.buttonCancelBookingRequestYes = buttonCancelBookingRequestYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBookingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBookingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below only on request. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_cancel_booking_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBookingRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run no, then yes. If the no button is missing, yes is never searched and the error
    // names button_cancel_booking_request_no.
    missingId: {
      id = R.id.button_cancel_booking_request_no;
      MaterialButton buttonCancelBookingRequestNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBookingRequestNo == null) {
        break missingId;
      }

      id = R.id.button_cancel_booking_request_yes;
      MaterialButton buttonCancelBookingRequestYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBookingRequestYes == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind only accepts the root of this layout or another
      // LinearLayout.
      return new DialogCancelBookingRequestBinding((LinearLayout) rootView,
          buttonCancelBookingRequestNo, buttonCancelBookingRequestYes);
    }
    // Reached only through a break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
