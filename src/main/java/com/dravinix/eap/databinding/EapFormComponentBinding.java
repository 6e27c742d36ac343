/*
 * Binds a form layout with five input fields and five TextInputLayout wrappers under a
 * ConstraintLayout root, and exposes all ten as non-null fields. Callers inflate the layout, which
 * then goes through bind, or bind a view they already have. bind checks the ten views one by one
 * and stops at the first that is absent, throwing a NullPointerException with its resource name. A
 * constructed binding therefore always holds every field.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravinix.eap.R;

public final class EapFormComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEapFormBirth;

  @NonNull
  public final TextInputEditText etEapFormComments;

  @NonNull
  public final TextInputEditText etEapFormEmail;

  /**
   * Unlike the other four inputs, the location field is a plain AutoCompleteTextView rather than a
   * TextInputEditText.
   */
  @NonNull
  public final AutoCompleteTextView etEapFormLocation;

  @NonNull
  public final TextInputEditText etEapFormName;

  @NonNull
  public final TextInputLayout tiComments;

  @NonNull
  public final TextInputLayout tiEapFormDate;

  @NonNull
  public final TextInputLayout tiEapFormEmail;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout timeInputLayout;

  /**
   * Arguments come in the order bind looks the views up: the five edit fields first, then the five
   * wrapper layouts.
   */
  private EapFormComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEapFormBirth, @NonNull TextInputEditText etEapFormComments,
      @NonNull TextInputEditText etEapFormEmail, @NonNull AutoCompleteTextView etEapFormLocation,
      @NonNull TextInputEditText etEapFormName, @NonNull TextInputLayout tiComments,
      @NonNull TextInputLayout tiEapFormDate, @NonNull TextInputLayout tiEapFormEmail,
      @NonNull TextInputLayout tiName, @NonNull TextInputLayout timeInputLayout) {
    this.rootView = rootView;
    this.etEapFormBirth = etEapFormBirth;
    this.etEapFormComments = etEapFormComments;
    this.etEapFormEmail = etEapFormEmail;
    this.etEapFormLocation = etEapFormLocation;
    this.etEapFormName = etEapFormName;
    this.tiComments = tiComments;
    this.tiEapFormDate = tiEapFormDate;
    this.tiEapFormEmail = tiEapFormEmail;
    this.tiName = tiName;
    this.timeInputLayout = timeInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapFormComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapFormComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other layouts, inflation never attaches directly; attachToParent true adds the
    // root to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.eap_form_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapFormComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Ten lookups run in order. If both et_eap_form_email and ti_name are absent, id still holds
    // the email id at the break, so only the email field is named in the error.
    missingId: {
      id = R.id.et_eap_form_birth;
      TextInputEditText etEapFormBirth = ViewBindings.findChildViewById(rootView, id);
      if (etEapFormBirth == null) {
        break missingId;
      }

      id = R.id.et_eap_form_comments;
      TextInputEditText etEapFormComments = ViewBindings.findChildViewById(rootView, id);
      if (etEapFormComments == null) {
        break missingId;
      }

      id = R.id.et_eap_form_email;
      TextInputEditText etEapFormEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEapFormEmail == null) {
        break missingId;
      }

      id = R.id.et_eap_form_location;
      // The value from findChildViewById is assigned to the declared field type, so a view of
      // another class under this id fails with a ClassCastException rather than reaching the null
      // check.
      AutoCompleteTextView etEapFormLocation = ViewBindings.findChildViewById(rootView, id);
      if (etEapFormLocation == null) {
        break missingId;
      }

      id = R.id.et_eap_form_name;
      TextInputEditText etEapFormName = ViewBindings.findChildViewById(rootView, id);
      if (etEapFormName == null) {
        break missingId;
      }

      id = R.id.ti_comments;
      TextInputLayout tiComments = ViewBindings.findChildViewById(rootView, id);
      if (tiComments == null) {
        break missingId;
      }

      id = R.id.ti_eap_form_date;
      TextInputLayout tiEapFormDate = ViewBindings.findChildViewById(rootView, id);
      if (tiEapFormDate == null) {
        break missingId;
      }

      id = R.id.ti_eap_form_email;
      TextInputLayout tiEapFormEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiEapFormEmail == null) {
        break missingId;
      }

      id = R.id.ti_name;
      TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.timeInputLayout;
      TextInputLayout timeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeInputLayout == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the form's root to be a
      // ConstraintLayout.
      return new EapFormComponentBinding((ConstraintLayout) rootView, etEapFormBirth,
          etEapFormComments, etEapFormEmail, etEapFormLocation, etEapFormName, tiComments,
          tiEapFormDate, tiEapFormEmail, tiName, timeInputLayout);
    }
    // Only reachable through a break out of the labeled block, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
