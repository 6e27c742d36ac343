/*
 * Gives typed access to the views of the add_preferred_datetime_fragment layout, whose root is a
 * FrameLayout. These are the date, time range, time zone and session duration inputs with their
 * containers, an error text, a scroll view, and a bottom area with a next button, plus the shared
 * toolbar held as a nested binding. Callers either inflate the layout or bind an already inflated
 * tree; both routes finish in bind. bind checks all sixteen child IDs one after another and
 * constructs the object only when each one is present; otherwise it throws, naming the first
 * absent ID.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class AddPreferredDatetimeFragmentBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final MaterialButton addDateTimeNextButton;

  /**
   * A TextInputLayout, while sessionDurationContainer further down is a LinearLayoutCompat. The
   * two names differ only by a prefix but refer to different widget classes.
   */
  @NonNull public final TextInputLayout changeSessionDurationContainer;

  @NonNull public final ConstraintLayout clAddPreferredDatetimeMain;

  @NonNull public final ConstraintLayout dateTimeBottomLayout;

  @NonNull public final AutoCompleteTextView dateTimeDateAutoComplete;

  /**
   * Typed as an AutoCompleteTextView, not a plain TextView. The lookup in bind assigns into this
   * exact type, so the layout must declare that class under this ID.
   */
  @NonNull public final AutoCompleteTextView durationTextView;

  @NonNull public final TextView preferredDateTimeErrorTextView;

  @NonNull public final TextInputLayout preferredDateTimeTextInput;

  @NonNull public final LinearLayoutCompat sessionDurationContainer;

  @NonNull public final ScrollView svAddPreferredDatetime;

  @NonNull public final TextInputLayout timeInputLayout;

  @NonNull public final AutoCompleteTextView timeRangeAutoComplete;

  @NonNull public final AutoCompleteTextView timeZoneAutoComplete;

  @NonNull public final LinearLayoutCompat timeZoneContainer;

  @NonNull public final TextInputLayout timeZoneInputLayout;

  /**
   * Typed as the toolbar's own binding, not a View, so callers reach the toolbar's children
   * through this field.
   */
  @NonNull public final DravinixToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AddPreferredDatetimeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addDateTimeNextButton,
      @NonNull TextInputLayout changeSessionDurationContainer,
      @NonNull ConstraintLayout clAddPreferredDatetimeMain,
      @NonNull ConstraintLayout dateTimeBottomLayout,
      @NonNull AutoCompleteTextView dateTimeDateAutoComplete,
      @NonNull AutoCompleteTextView durationTextView,
      @NonNull TextView preferredDateTimeErrorTextView,
      @NonNull TextInputLayout preferredDateTimeTextInput,
      @NonNull LinearLayoutCompat sessionDurationContainer,
      @NonNull ScrollView svAddPreferredDatetime, @NonNull TextInputLayout timeInputLayout,
      @NonNull AutoCompleteTextView timeRangeAutoComplete,
      @NonNull AutoCompleteTextView timeZoneAutoComplete,
      @NonNull LinearLayoutCompat timeZoneContainer,
      @NonNull TextInputLayout timeZoneInputLayout, @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addDateTimeNextButton = addDateTimeNextButton;
    this.changeSessionDurationContainer = changeSessionDurationContainer;
    this.clAddPreferredDatetimeMain = clAddPreferredDatetimeMain;
    this.dateTimeBottomLayout = dateTimeBottomLayout;
    this.dateTimeDateAutoComplete = dateTimeDateAutoComplete;
    this.durationTextView = durationTextView;
    this.preferredDateTimeErrorTextView = preferredDateTimeErrorTextView;
    this.preferredDateTimeTextInput = preferredDateTimeTextInput;
    this.sessionDurationContainer = sessionDurationContainer;
    this.svAddPreferredDatetime = svAddPreferredDatetime;
    this.timeInputLayout = timeInputLayout;
    this.timeRangeAutoComplete = timeRangeAutoComplete;
    this.timeZoneAutoComplete = timeZoneAutoComplete;
    this.timeZoneContainer = timeZoneContainer;
    this.timeZoneInputLayout = timeZoneInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPreferredDatetimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a parent are not turned into
    // layout parameters, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPreferredDatetimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachment stays off. When attachToParent is
    // true, the root is added on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_preferred_datetime_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPreferredDatetimeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is updated before each search, a break
    // leaves the failing ID in place for the message below.
    int id;
    missingId: {
      id = R.id.addDateTimeNextButton;
      MaterialButton addDateTimeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (addDateTimeNextButton == null) {
        break missingId;
      }

      id = R.id.changeSessionDurationContainer;
      // The variable's declared type fixes the return type of the generic lookup. If the view
      // under this ID is of another class, the assignment throws ClassCastException instead of
      // taking the missing-view path.
      TextInputLayout changeSessionDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeSessionDurationContainer == null) {
        break missingId;
      }

      id = R.id.cl_add_preferred_datetime_main;
      ConstraintLayout clAddPreferredDatetimeMain = ViewBindings.findChildViewById(rootView, id);
      if (clAddPreferredDatetimeMain == null) {
        break missingId;
      }

      id = R.id.dateTimeBottomLayout;
      ConstraintLayout dateTimeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeBottomLayout == null) {
        break missingId;
      }

      id = R.id.dateTimeDateAutoComplete;
      AutoCompleteTextView dateTimeDateAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeDateAutoComplete == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      AutoCompleteTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.preferredDateTimeErrorTextView;
      TextView preferredDateTimeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferredDateTimeErrorTextView == null) {
        break missingId;
      }

      id = R.id.preferredDateTimeTextInput;
      TextInputLayout preferredDateTimeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (preferredDateTimeTextInput == null) {
        break missingId;
      }

      id = R.id.sessionDurationContainer;
      // Must be a LinearLayoutCompat in the layout, the same class as timeZoneContainer; only a
      // null result counts as missing.
      LinearLayoutCompat sessionDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionDurationContainer == null) {
        break missingId;
      }

      id = R.id.sv_add_preferred_datetime;
      ScrollView svAddPreferredDatetime = ViewBindings.findChildViewById(rootView, id);
      if (svAddPreferredDatetime == null) {
        break missingId;
      }

      id = R.id.timeInputLayout;
      TextInputLayout timeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeInputLayout == null) {
        break missingId;
      }

      id = R.id.timeRangeAutoComplete;
      AutoCompleteTextView timeRangeAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeAutoComplete == null) {
        break missingId;
      }

      id = R.id.timeZoneAutoComplete;
      AutoCompleteTextView timeZoneAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneAutoComplete == null) {
        break missingId;
      }

      id = R.id.timeZoneContainer;
      LinearLayoutCompat timeZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneContainer == null) {
        break missingId;
      }

      id = R.id.timeZoneInputLayout;
      TextInputLayout timeZoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneInputLayout == null) {
        break missingId;
      }

      // The toolbar comes last, so DravinixToolbarBinding.bind runs only after every other view here
      // was found. Its own missing children throw from inside that call.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // Arguments must follow the constructor's parameter order exactly. Four parameters are
      // AutoCompleteTextView and four are TextInputLayout, so swapping two of the same type would
      // still compile and wire the wrong view to a field.
      return new AddPreferredDatetimeFragmentBinding((FrameLayout) rootView, addDateTimeNextButton,
          changeSessionDurationContainer, clAddPreferredDatetimeMain, dateTimeBottomLayout,
          dateTimeDateAutoComplete, durationTextView, preferredDateTimeErrorTextView,
          preferredDateTimeTextInput, sessionDurationContainer, svAddPreferredDatetime,
          timeInputLayout, timeRangeAutoComplete, timeZoneAutoComplete, timeZoneContainer,
          timeZoneInputLayout, binding_toolbar);
    }
    // Example: if timeZoneContainer is absent but every earlier view is present, control breaks
    // out at that check, id still holds R.id.timeZoneContainer, and the message names it.
    // timeZoneInputLayout and the toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
