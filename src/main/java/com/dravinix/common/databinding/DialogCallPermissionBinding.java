/*
 * Wraps the dialog_call_permission layout. inflate creates the view tree, and bind finds the allow
 * button, the deny text and the description text below the ConstraintLayout root, failing if any
 * of the three is absent.
 */
package com.dravinix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.common.R;

/**
 * Typed view references for dialog_call_permission.
 */
public final class DialogCallPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allowButton;

  @NonNull
  public final TextView denyTextView;

  @NonNull
  public final TextView descriptionTextView;

  private DialogCallPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allowButton,
      @NonNull TextView denyTextView,
      @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.denyTextView = denyTextView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind gets the dialog's root and not the parent;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in the order allowButton, denyTextView, descriptionTextView, and the first
    // absent one stops the block with its id kept in id.
    missingId: {
      id = R.id.allowButton;
      AppCompatButton allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.denyTextView;
      TextView denyTextView = ViewBindings.findChildViewById(rootView, id);
      if (denyTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout for the
      // cast to pass.
      return new DialogCallPermissionBinding((ConstraintLayout) rootView, allowButton, denyTextView, descriptionTextView);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
