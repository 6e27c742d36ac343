/*
 * Holds typed references to a calendar day cell: its root, an image, the day label, the RingChart
 * and the LinearLayoutCompat around it. The inflate overloads inflate the layout unattached and
 * hand the root to bind. bind looks up each of the four children by id and builds the binding only
 * once all four are found. If any is missing, it throws a NullPointerException naming that id.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.common.ring.RingChart;
import com.dravinix.rings.R;

/**
 * View binding for R.layout.ring_calendar_day_layout: a calendar day with its two rings.
 */
public final class RingCalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarDayEnableImageView;

  @NonNull
  public final TextView calendarDayTextView;

  @NonNull
  public final RingChart dayRingChart;

  @NonNull
  public final LinearLayoutCompat dayRingContainerLayout;

  /**
   * Reached only through bind, after all four lookups have succeeded, which is what keeps every
   * NonNull field non-null.
   */
  private RingCalendarDayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView calendarDayEnableImageView, @NonNull TextView calendarDayTextView, @NonNull RingChart dayRingChart, @NonNull LinearLayoutCompat dayRingContainerLayout) {
    this.rootView = rootView;
    this.calendarDayEnableImageView = calendarDayEnableImageView;
    this.calendarDayTextView = calendarDayTextView;
    this.dayRingChart = dayRingChart;
    this.dayRingContainerLayout = dayRingContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the cell root comes back with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the cell root and not the parent; an
    // attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ring_calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingCalendarDayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out with id naming it; a layout
      // without dayRingChart, for example, yields an exception naming dayRingChart, and
      // dayRingContainerLayout is never looked up.
      id = R.id.calendarDayEnableImageView;
      ImageView calendarDayEnableImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayEnableImageView == null) {
        break missingId;
      }

      id = R.id.calendarDayTextView;
      TextView calendarDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTextView == null) {
        break missingId;
      }

      id = R.id.dayRingChart;
      RingChart dayRingChart = ViewBindings.findChildViewById(rootView, id);
      if (dayRingChart == null) {
        break missingId;
      }

      id = R.id.dayRingContainerLayout;
      LinearLayoutCompat dayRingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayRingContainerLayout == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new RingCalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayEnableImageView, calendarDayTextView, dayRingChart, dayRingContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
