/*
 * Binds the calendar_day_layout views, a day label and a dot view, to typed fields for one
 * calendar day cell. inflate produces the root and optionally attaches it, then bind looks up the
 * two children and fills the container field from the root itself. A missing child ends binding
 * with a NullPointerException naming its resource.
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

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View calendarDayTextDotView;

  @NonNull
  public final TextView calendarDayTextView;

  /**
   * Set to the root view itself rather than to a looked-up child, so it and getRoot refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dayContainer;

  private CalendarDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View calendarDayTextDotView, @NonNull TextView calendarDayTextView,
      @NonNull ConstraintLayout dayContainer) {
    this.rootView = rootView;
    this.calendarDayTextDotView = calendarDayTextDotView;
    this.calendarDayTextView = calendarDayTextView;
    this.dayContainer = dayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the flag below alone decides attachment, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Only the dot view and the label can be missing; the label is reported only when the dot view
    // was found.
    missingId: {
      id = R.id.calendarDayTextDotView;
      View calendarDayTextDotView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTextDotView == null) {
        break missingId;
      }

      id = R.id.calendarDayTextView;
      TextView calendarDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTextView == null) {
        break missingId;
      }

      // Needs no lookup, so it can never fail as missing, but a root of another type throws
      // ClassCastException here.
      ConstraintLayout dayContainer = (ConstraintLayout) rootView;

      // Passes the same root object twice, once as the root and once as dayContainer.
      return new CalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayTextDotView,
          calendarDayTextView, dayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
