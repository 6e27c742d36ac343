/*
 * Looks up every view of the session-calendar layout by id through the plain view binding library
 * and holds them in final fields, with no binding expressions. inflate builds the view tree and
 * passes its root to bind. bind fetches each required view in turn and then either builds the
 * binding through the private constructor or, at the first missing id, throws a
 * NullPointerException that names that id. The NestedScrollView root is returned by getRoot and is
 * also exposed as scrollView, and the included toolbar is wrapped in its own
 * DravinixToolbarBinding.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.common.calendar.SessionCalendarView;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class FragmentSessionCalendarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomDateTextView;

  @NonNull
  public final AppCompatImageView calendarLeftArrow;

  @NonNull
  public final AppCompatImageView calendarRightArrow;

  /**
   * Typed as SessionCalendarView, so the view under this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SessionCalendarView calendarView;

  @NonNull
  public final AppCompatImageView clockImageView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Declared as a plain View, so a view of any type carrying this id satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayoutCompat dropdownContainer;

  @NonNull
  public final AppCompatImageView dropdownIconImageView;

  @NonNull
  public final TextView durationDropdownTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LinearLayoutCompat noAvailableSlotsContainerLayout;

  @NonNull
  public final AppCompatImageView noSlotsImageView;

  @NonNull
  public final TextView noSlotsTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout rather than a button widget, so the layout must declare a ConstraintLayout
   * under this id.
   */
  @NonNull
  public final ConstraintLayout requestBookingButton;

  @NonNull
  public final TextView requestBookingTextView;

  /**
   * Not found by id: bind fills it with the root itself cast to NestedScrollView, so it is the
   * same object as rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sessionCalendarContainer;

  @NonNull
  public final RecyclerView sessionTimeRecyclerView;

  /**
   * A nested binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final DravinixToolbarBinding sessionToolbar;

  @NonNull
  public final ShapeableImageView therapistImageView;

  @NonNull
  public final LinearLayoutCompat timezoneDropdownContainer;

  @NonNull
  public final AppCompatImageView timezoneDropdownIconImageView;

  @NonNull
  public final TextView timezoneDropdownTextView;

  @NonNull
  public final AppCompatImageView timezoneImageView;

  @NonNull
  public final TextView timezoneTextView;

  @NonNull
  public final ConstraintLayout topControllerContainer;

  /**
   * Private, so only bind creates instances, and every field has been found and is non-null by
   * then.
   */
  private FragmentSessionCalendarBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomDateTextView, @NonNull AppCompatImageView calendarLeftArrow,
      @NonNull AppCompatImageView calendarRightArrow, @NonNull SessionCalendarView calendarView,
      @NonNull AppCompatImageView clockImageView, @NonNull TextView dateTextView,
      @NonNull View dividerView, @NonNull LinearLayoutCompat dropdownContainer,
      @NonNull AppCompatImageView dropdownIconImageView, @NonNull TextView durationDropdownTextView,
      @NonNull TextView durationTextView, @NonNull TextView nameTextView,
      @NonNull MaterialButton nextButton,
      @NonNull LinearLayoutCompat noAvailableSlotsContainerLayout,
      @NonNull AppCompatImageView noSlotsImageView, @NonNull TextView noSlotsTextView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout requestBookingButton,
      @NonNull TextView requestBookingTextView, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout sessionCalendarContainer,
      @NonNull RecyclerView sessionTimeRecyclerView, @NonNull DravinixToolbarBinding sessionToolbar,
      @NonNull ShapeableImageView therapistImageView,
      @NonNull LinearLayoutCompat timezoneDropdownContainer,
      @NonNull AppCompatImageView timezoneDropdownIconImageView,
      @NonNull TextView timezoneDropdownTextView, @NonNull AppCompatImageView timezoneImageView,
      @NonNull TextView timezoneTextView, @NonNull ConstraintLayout topControllerContainer) {
    // These are assignments only; no view is read or changed while the binding is built.
    this.rootView = rootView;
    this.bottomDateTextView = bottomDateTextView;
    this.calendarLeftArrow = calendarLeftArrow;
    this.calendarRightArrow = calendarRightArrow;
    this.calendarView = calendarView;
    this.clockImageView = clockImageView;
    this.dateTextView = dateTextView;
    this.dividerView = dividerView;
    this.dropdownContainer = dropdownContainer;
    this.dropdownIconImageView = dropdownIconImageView;
    this.durationDropdownTextView = durationDropdownTextView;
    this.durationTextView = durationTextView;
    this.nameTextView = nameTextView;
    this.nextButton = nextButton;
    this.noAvailableSlotsContainerLayout = noAvailableSlotsContainerLayout;
    this.noSlotsImageView = noSlotsImageView;
    this.noSlotsTextView = noSlotsTextView;
    this.progressBar = progressBar;
    this.requestBookingButton = requestBookingButton;
    this.requestBookingTextView = requestBookingTextView;
    this.scrollView = scrollView;
    this.sessionCalendarContainer = sessionCalendarContainer;
    this.sessionTimeRecyclerView = sessionTimeRecyclerView;
    this.sessionToolbar = sessionToolbar;
    this.therapistImageView = therapistImageView;
    this.timezoneDropdownContainer = timezoneDropdownContainer;
    this.timezoneDropdownIconImageView = timezoneDropdownIconImageView;
    this.timezoneDropdownTextView = timezoneDropdownTextView;
    this.timezoneImageView = timezoneImageView;
    this.timezoneTextView = timezoneTextView;
    this.topControllerContainer = topControllerContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentSessionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent only supplies layout params, and
    // attaching is done by hand below, so inflate returns the layout's own root rather than the
    // parent, which bind must cast to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_session_calendar, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionCalendarBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; normal
    // flow cannot leave the block because it ends in a return.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing only
      // the first in that order is reported; with both nameTextView and calendarView absent, for
      // example, the message names calendarView.
      id = R.id.bottomDateTextView;
      // findChildViewById returns null when the id is absent, and its type parameter lets the
      // result assign to TextView without a written cast; a view of another class under this id
      // would fail at the assignment with ClassCastException.
      TextView bottomDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDateTextView == null) {
        break missingId;
      }

      id = R.id.calendarLeftArrow;
      AppCompatImageView calendarLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeftArrow == null) {
        break missingId;
      }

      id = R.id.calendarRightArrow;
      AppCompatImageView calendarRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarRightArrow == null) {
        break missingId;
      }

      id = R.id.calendarView;
      SessionCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clockImageView;
      AppCompatImageView clockImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dropdownContainer;
      LinearLayoutCompat dropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContainer == null) {
        break missingId;
      }

      id = R.id.dropdownIconImageView;
      AppCompatImageView dropdownIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIconImageView == null) {
        break missingId;
      }

      id = R.id.durationDropdownTextView;
      TextView durationDropdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationDropdownTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.noAvailableSlotsContainerLayout;
      // Required like every other view; visibility does not matter, but removing the empty-state
      // views from the layout makes bind throw.
      LinearLayoutCompat noAvailableSlotsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableSlotsContainerLayout == null) {
        break missingId;
      }

      id = R.id.noSlotsImageView;
      AppCompatImageView noSlotsImageView = ViewBindings.findChildViewById(rootView, id);
      if (noSlotsImageView == null) {
        break missingId;
      }

      id = R.id.noSlotsTextView;
      TextView noSlotsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noSlotsTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requestBookingButton;
      ConstraintLayout requestBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (requestBookingButton == null) {
        break missingId;
      }

      id = R.id.requestBookingTextView;
      TextView requestBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestBookingTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout's root is not a NestedScrollView,
      // this throws ClassCastException instead of the missing-id error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sessionCalendarContainer;
      ConstraintLayout sessionCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionCalendarContainer == null) {
        break missingId;
      }

      id = R.id.sessionTimeRecyclerView;
      RecyclerView sessionTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sessionToolbar;
      // The toolbar is found as a plain View and then handed to DravinixToolbarBinding.bind; any
      // exception from that call propagates from here unchanged.
      View sessionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sessionToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so a failure inside it is raised even
      // when a later required view is also missing.
      DravinixToolbarBinding binding_sessionToolbar = DravinixToolbarBinding.bind(sessionToolbar);

      id = R.id.therapistImageView;
      ShapeableImageView therapistImageView = ViewBindings.findChildViewById(rootView, id);
      if (therapistImageView == null) {
        break missingId;
      }

      id = R.id.timezoneDropdownContainer;
      LinearLayoutCompat timezoneDropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (timezoneDropdownContainer == null) {
        break missingId;
      }

      id = R.id.timezoneDropdownIconImageView;
      AppCompatImageView timezoneDropdownIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneDropdownIconImageView == null) {
        break missingId;
      }

      id = R.id.timezoneDropdownTextView;
      TextView timezoneDropdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneDropdownTextView == null) {
        break missingId;
      }

      id = R.id.timezoneImageView;
      AppCompatImageView timezoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneImageView == null) {
        break missingId;
      }

      id = R.id.timezoneTextView;
      TextView timezoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneTextView == null) {
        break missingId;
      }

      id = R.id.topControllerContainer;
      ConstraintLayout topControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topControllerContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of the root cannot fail after
      // the earlier cast of the same object.
      return new FragmentSessionCalendarBinding((NestedScrollView) rootView, bottomDateTextView,
          calendarLeftArrow, calendarRightArrow, calendarView, clockImageView, dateTextView,
          dividerView, dropdownContainer, dropdownIconImageView, durationDropdownTextView,
          durationTextView, nameTextView, nextButton, noAvailableSlotsContainerLayout,
          noSlotsImageView, noSlotsTextView, progressBar, requestBookingButton,
          requestBookingTextView, scrollView, sessionCalendarContainer, sessionTimeRecyclerView,
          binding_sessionToolbar, therapistImageView, timezoneDropdownContainer,
          timezoneDropdownIconImageView, timezoneDropdownTextView, timezoneImageView,
          timezoneTextView, topControllerContainer);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in
    // id/timezoneTextView, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
