/*
 * View binding for fragment_calendar_drop, holding the root ConstraintLayout plus a date TextView,
 * two inner ConstraintLayouts, a CalendarView and two arrow ImageViews. bind checks the six ids
 * under the root in a fixed order, leaves at the first missing one and throws a
 * NullPointerException naming it. Only when all six are present does it cast the root and build
 * the object. Both inflate overloads run that same check.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;

import com.dravinix.rings.R;

/**
 * View binding for R.layout.fragment_calendar_drop: the month calendar with a ring per day, dropped over the screen.
 */
public final class FragmentCalendarDropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDateTextView;

  /**
   * A container inside the layout, distinct from the root that getRoot returns, because lookups
   * never match the root itself.
   */
  @NonNull
  public final ConstraintLayout calendarDropMainContainer;

  @NonNull
  public final CalendarView dropDownCalendar;

  @NonNull
  public final ImageView ringCalendarArrowBack;

  @NonNull
  public final ImageView ringCalendarArrowNext;

  @NonNull
  public final ConstraintLayout transparentBackgroundContainer;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentCalendarDropBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calendarDateTextView, @NonNull ConstraintLayout calendarDropMainContainer, @NonNull CalendarView dropDownCalendar, @NonNull ImageView ringCalendarArrowBack, @NonNull ImageView ringCalendarArrowNext, @NonNull ConstraintLayout transparentBackgroundContainer) {
    this.rootView = rootView;
    this.calendarDateTextView = calendarDateTextView;
    this.calendarDropMainContainer = calendarDropMainContainer;
    this.dropDownCalendar = dropDownCalendar;
    this.ringCalendarArrowBack = ringCalendarArrowBack;
    this.ringCalendarArrowNext = ringCalendarArrowNext;
    this.transparentBackgroundContainer = transparentBackgroundContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent, which may be null, only lends layout params; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_calendar_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.calendarDateTextView;
      TextView calendarDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateTextView == null) {
        break missingId;
      }

      id = R.id.calendarDropMainContainer;
      ConstraintLayout calendarDropMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarDropMainContainer == null) {
        break missingId;
      }

      id = R.id.dropDownCalendar;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // CalendarView throws ClassCastException instead of the missing-id error.
      CalendarView dropDownCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCalendar == null) {
        break missingId;
      }

      id = R.id.ringCalendarArrowBack;
      ImageView ringCalendarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ringCalendarArrowBack == null) {
        break missingId;
      }

      id = R.id.ringCalendarArrowNext;
      ImageView ringCalendarArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ringCalendarArrowNext == null) {
        break missingId;
      }

      id = R.id.transparentBackgroundContainer;
      ConstraintLayout transparentBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (transparentBackgroundContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a
      // ConstraintLayout is detected last.
      return new FragmentCalendarDropBinding((ConstraintLayout) rootView, calendarDateTextView, calendarDropMainContainer, dropDownCalendar, ringCalendarArrowBack, ringCalendarArrowNext, transparentBackgroundContainer);
    }
    // id names the first missing view in lookup order; if both arrows were absent, the message
    // would name ringCalendarArrowBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
