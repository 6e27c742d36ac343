/*
 * Wraps the root of the careteam_card_therapist_payment layout, a LinearLayout with no child
 * fields, so callers reach it only through getRoot. inflate builds the root and optionally
 * attaches it, and bind checks the root and stores it.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravinix.eap.R;

public final class CareteamCardTherapistPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CareteamCardTherapistPaymentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareteamCardTherapistPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareteamCardTherapistPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent for the manual
    // addView.
    View root = inflater.inflate(R.layout.careteam_card_therapist_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareteamCardTherapistPaymentBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else would touch rootView, so this explicit check rejects a
    // null root with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new CareteamCardTherapistPaymentBinding((LinearLayout) rootView);
  }
}
