/*
 * Wraps the root LinearLayout of the weekday legend layout and exposes only that root. No child is
 * looked up by id, so bind can never fail with a missing-ID error.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravinix.rings.R;

/**
 * View binding for R.layout.ring_calendar_legend: the weekday labels row, one TextView per day.
 */
public final class RingCalendarLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RingCalendarLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingCalendarLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingCalendarLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ring_calendar_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingCalendarLegendBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, so a null passed from Java is rejected here with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws a ClassCastException if the root is not a LinearLayout.
    return new RingCalendarLegendBinding((LinearLayout) rootView);
  }
}
