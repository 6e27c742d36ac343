/*
 * Holds typed references to the views of the item_recovery_code layout: inflate builds the view
 * tree and passes its root to bind, which finds the one required TextView by id and wraps root and
 * child in a new binding.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.authentication.R;

/**
 * A view binding class for the item_recovery_code.xml layout file.
 */
public final class ItemRecoveryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timezoneTextView;

  private ItemRecoveryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timezoneTextView) {
    this.rootView = rootView;
    this.timezoneTextView = timezoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the single attach happens below only when asked, while a
    // given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_recovery_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoveryCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set, so the exception below
    // can name the missing resource.
    missingId: {
      id = R.id.timezoneTextView;
      TextView timezoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemRecoveryCodeBinding((ConstraintLayout) rootView, timezoneTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
