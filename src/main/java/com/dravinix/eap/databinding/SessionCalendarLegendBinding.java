/*
 * Wraps an inflated session_calendar_legend tree in a ViewBinding that holds only its LinearLayout
 * root, with no child views looked up; SessionCalendarHeaderBinding calls bind here for its nested
 * legend view.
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

/**
 * Binding for session_calendar_legend: the weekday labels row, one TextView per day.
 */
public final class SessionCalendarLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SessionCalendarLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCalendarLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCalendarLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.session_calendar_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCalendarLegendBinding bind(@NonNull View rootView) {
    // Checks the @NonNull parameter at run time, since the annotation alone does not stop a null
    // from Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SessionCalendarLegendBinding((LinearLayout) rootView);
  }
}
