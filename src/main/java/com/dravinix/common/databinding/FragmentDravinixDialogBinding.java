/*
 * Wraps the fragment_dravinix_dialog layout. inflate creates the view tree and hands it to bind,
 * which finds the two text views and the two buttons by id in turn and stores them with the
 * ConstraintLayout root. A missing view aborts with an exception naming it, so callers get either
 * all four references or none.
 */
package com.dravinix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.common.R;

/**
 * Typed view references for fragment_dravinix_dialog. An instance exists only when all four views
 * were found.
 */
public final class FragmentDravinixDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatButton mutualButton;

  @NonNull
  public final AppCompatButton positiveButton;

  private FragmentDravinixDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView headerTextView,
      @NonNull AppCompatButton mutualButton, @NonNull AppCompatButton positiveButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.mutualButton = mutualButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without container layout params, so the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentDravinixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDravinixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root; attaching through inflate would return
    // parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.fragment_dravinix_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDravinixDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      // The lookup order decides which id the exception reports when several are missing:
      // descriptionTextView is checked first and positiveButton last.
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.mutualButton;
      AppCompatButton mutualButton = ViewBindings.findChildViewById(rootView, id);
      if (mutualButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast here rather than searched, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new FragmentDravinixDialogBinding((ConstraintLayout) rootView, descriptionTextView,
          headerTextView, mutualButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
