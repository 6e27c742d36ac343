/*
 * Binds the bottom_sheet_timezone layout, whose only required child is a list of time zones, to a
 * typed field. inflate creates and optionally attaches the root, then bind looks up the list and
 * throws a NullPointerException naming the ID if it is absent.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class BottomSheetTimezoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only child view kept; the sheet's content is reached through this list and through getRoot.
   */
  @NonNull
  public final RecyclerView timeZoneRecyclerView;

  private BottomSheetTimezoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView timeZoneRecyclerView) {
    this.rootView = rootView;
    this.timeZoneRecyclerView = timeZoneRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching happens by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_timezone, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTimezoneBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, control breaks out to the error below.
    int id;
    missingId: {
      id = R.id.timeZoneRecyclerView;
      RecyclerView timeZoneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneRecyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetTimezoneBinding((ConstraintLayout) rootView, timeZoneRecyclerView);
    }
    // Resolves the ID to its name, so the message reads as a resource path ending in
    // id/timeZoneRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
