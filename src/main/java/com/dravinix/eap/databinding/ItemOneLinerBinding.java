/*
 * Binds the item_one_liner layout, a ConstraintLayout root holding two text views, check and
 * oneLinerTextView. inflate routes through bind, which requires both ids to resolve below the root
 * and otherwise throws a NullPointerException naming the missing one.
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

import com.dravinix.eap.R;

public final class ItemOneLinerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView oneLinerTextView;

  private ItemOneLinerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView check,
      @NonNull TextView oneLinerTextView) {
    this.rootView = rootView;
    this.check = check;
    this.oneLinerTextView = oneLinerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneLinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the item root itself reaches bind. addView attaches
    // it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_one_liner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneLinerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // check is looked up first, so when both views are absent the message names check.
      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.oneLinerTextView;
      TextView oneLinerTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneLinerTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemOneLinerBinding((ConstraintLayout) rootView, check, oneLinerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
