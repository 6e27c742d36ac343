/*
 * Binds the bottom_sheet_concierge_info layout, whose ConstraintLayout root holds title and
 * description text views. inflate passes the new view to bind, which checks description first,
 * then title, and throws naming the first id it cannot find.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

public final class BottomSheetConciergeInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final TextView title;

  private BottomSheetConciergeInfoBinding(ConstraintLayout rootView,
      TextView description, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetConciergeInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetConciergeInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the value returned is the layout root rather than the
    // parent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_concierge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetConciergeInfoBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.description;
      // A view with this id that is not a TextView fails the implicit cast on assignment with a
      // ClassCastException.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so any other root type throws
      // ClassCastException here even when both children are found.
      return new BottomSheetConciergeInfoBinding((ConstraintLayout) rootView, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
