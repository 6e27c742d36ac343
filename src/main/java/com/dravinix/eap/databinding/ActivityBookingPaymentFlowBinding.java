/*
 * Holds the root CoordinatorLayout of activity_booking_payment_flow and nothing else, since no
 * child views are bound. The one-argument inflate delegates to the three-argument one with no
 * parent, and every path ends in bind, whose stored root getRoot returns.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dravinix.eap.R;

public final class ActivityBookingPaymentFlowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityBookingPaymentFlowBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingPaymentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingPaymentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking_payment_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingPaymentFlowBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView. A non-null root that is not
    // a CoordinatorLayout fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBookingPaymentFlowBinding((CoordinatorLayout) rootView);
  }
}
