/*
 * Binds the eight children of the bottom_sheet_session_frequency layout, including the cancel and
 * next controls, the date, time and description texts and a list, to typed final fields. The
 * inflate methods and bind work as a chain: inflate builds the root and optionally attaches it,
 * then bind looks up every child under that root and hands them to the private constructor. A
 * missing child stops binding with an exception that names its resource. Every field here is a
 * looked-up child, and none is the root itself.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class BottomSheetSessionFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View dividerView;

  /**
   * Typed as a LinearLayoutCompat rather than a Button, so callers attach click handling to a
   * layout container.
   */
  @NonNull
  public final LinearLayoutCompat nextButton;

  @NonNull
  public final TextView nextTextView;

  /**
   * The field and the resource ID are both spelled recyclerview in lower case, and bind uses that
   * ID. Renaming the ID in the layout without changing bind makes every bind fail.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView timeTextView;

  private BottomSheetSessionFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView dateTextView,
      @NonNull TextView descriptionTextView, @NonNull View dividerView,
      @NonNull LinearLayoutCompat nextButton, @NonNull TextView nextTextView,
      @NonNull RecyclerView recyclerview, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.nextButton = nextButton;
    this.nextTextView = nextTextView;
    this.recyclerview = recyclerview;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSessionFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSessionFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the next step alone decides whether the root
    // joins the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_session_frequency, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSessionFrequencyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run from cancelButton to timeTextView. If both dateTextView and timeTextView are
    // absent, the error names dateTextView, because it is tried first.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayoutCompat nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a missing child is reported before
      // a root of the wrong type would raise ClassCastException.
      return new BottomSheetSessionFrequencyBinding((ConstraintLayout) rootView, cancelButton,
          dateTextView, descriptionTextView, dividerView, nextButton, nextTextView, recyclerview,
          timeTextView);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
