/*
 * Holds typed references to the booking-success screen: a FrameLayout root, a next button, a
 * bottom ConstraintLayout and a tick ImageView. Both inflate overloads inflate
 * request_booking_success_fragment without attaching it, add it to the parent only when asked, and
 * pass it to bind. bind checks the three ids in order. It either returns a binding with all fields
 * set or throws a NullPointerException naming the first id it could not find.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;

public final class RequestBookingSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonRequestBookingSuccessNext;

  @NonNull
  public final ConstraintLayout clRequestBookingSuccessBottom;

  @NonNull
  public final ImageView ivRequestBookingSuccessTick;

  private RequestBookingSuccessFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonRequestBookingSuccessNext,
      @NonNull ConstraintLayout clRequestBookingSuccessBottom,
      @NonNull ImageView ivRequestBookingSuccessTick) {
    this.rootView = rootView;
    this.buttonRequestBookingSuccessNext = buttonRequestBookingSuccessNext;
    this.clRequestBookingSuccessBottom = clRequestBookingSuccessBottom;
    this.ivRequestBookingSuccessTick = ivRequestBookingSuccessTick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestBookingSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestBookingSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.request_booking_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestBookingSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and id then holds the failing id. For example,
    // it holds R.id.iv_request_booking_success_tick when the button and bottom layout were found
    // but the tick was not.
    missingId: {
      id = R.id.button_request_booking_success_next;
      MaterialButton buttonRequestBookingSuccessNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestBookingSuccessNext == null) {
        break missingId;
      }

      id = R.id.cl_request_booking_success_bottom;
      ConstraintLayout clRequestBookingSuccessBottom = ViewBindings.findChildViewById(rootView, id);
      if (clRequestBookingSuccessBottom == null) {
        break missingId;
      }

      id = R.id.iv_request_booking_success_tick;
      ImageView ivRequestBookingSuccessTick = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestBookingSuccessTick == null) {
        break missingId;
      }

      // The root view itself must be a FrameLayout, or this cast throws.
      return new RequestBookingSuccessFragmentBinding((FrameLayout) rootView,
          buttonRequestBookingSuccessNext, clRequestBookingSuccessBottom, ivRequestBookingSuccessTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
