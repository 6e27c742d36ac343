/*
 * Binds the bottom_sheet_cancellation_policy layout, whose root is a ConstraintLayout, and exposes
 * four TextViews and one MaterialButton as non-null fields. inflate creates the tree and delegates
 * to bind, which checks the five ids in order and throws on the first one absent. Only when all
 * five are found does the private constructor store them.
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

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;

public final class BottomSheetCancellationPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attendanceDescriptionTextView;

  @NonNull
  public final TextView attendanceTitleTextView;

  @NonNull
  public final TextView cancellationDescriptionTextView;

  @NonNull
  public final TextView cancellationTitleTextView;

  /**
   * Declared as MaterialButton, so a plain Button under this id would make bind fail with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private BottomSheetCancellationPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attendanceDescriptionTextView,
      @NonNull TextView attendanceTitleTextView,
      @NonNull TextView cancellationDescriptionTextView,
      @NonNull TextView cancellationTitleTextView, @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.attendanceDescriptionTextView = attendanceDescriptionTextView;
    this.attendanceTitleTextView = attendanceTitleTextView;
    this.cancellationDescriptionTextView = cancellationDescriptionTextView;
    this.cancellationTitleTextView = cancellationTitleTextView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view returned is this layout's ConstraintLayout root and
    // not parent; that root is what bind casts.
    View root = inflater.inflate(R.layout.bottom_sheet_cancellation_policy, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancellationPolicyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // These ids are camelCase entries that match the field names one to one, so the resource
      // name in any error message reads the same as the field.
      id = R.id.attendanceDescriptionTextView;
      TextView attendanceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.attendanceTitleTextView;
      TextView attendanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.cancellationDescriptionTextView;
      TextView cancellationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cancellationTitleTextView;
      TextView cancellationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationTitleTextView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a view of another type passed to bind throws
      // ClassCastException here, after all five children were found.
      return new BottomSheetCancellationPolicyBinding((ConstraintLayout) rootView,
          attendanceDescriptionTextView, attendanceTitleTextView,
          cancellationDescriptionTextView, cancellationTitleTextView, positiveButton);
    }
    // id holds the lookup that failed. For example, with only positiveButton absent, all four text
    // views resolve and the message names positiveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
