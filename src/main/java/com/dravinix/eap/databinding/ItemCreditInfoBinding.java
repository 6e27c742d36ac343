/*
 * Binds the credit info row, an icon and a text view under a ConstraintLayout root. inflate
 * inflates without attaching, adds the root to the parent only when asked, and then calls bind.
 * bind looks up both children by ID and throws with the resource name of the first one missing.
 */
package com.dravinix.eap.databinding;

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

import com.dravinix.eap.R;

public final class ItemCreditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView infoTextView;

  private ItemCreditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is done by hand; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_credit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw below can name the view that was not found.
    int id;
    // A null lookup breaks out to the throw; the icon is checked first, so if both views are
    // missing only the icon is reported.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast fails with ClassCastException.
      return new ItemCreditInfoBinding((ConstraintLayout) rootView, iconImageView, infoTextView);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
