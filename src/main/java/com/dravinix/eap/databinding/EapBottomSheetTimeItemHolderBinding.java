/*
 * Binds one item row of the eap_bottom_sheet_time_item_holder layout, a ConstraintLayout root
 * holding an inner ConstraintLayout and a TextView. bind resolves both children before building
 * the binding, so the fields are never null whether the binding came from inflate or from bind on
 * an existing view.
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

public final class EapBottomSheetTimeItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This inner layout is a child found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clEapSelectTimeItem;

  @NonNull
  public final TextView tvEapSelectTimeTime;

  private EapBottomSheetTimeItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEapSelectTimeItem, @NonNull TextView tvEapSelectTimeTime) {
    this.rootView = rootView;
    this.clEapSelectTimeItem = clEapSelectTimeItem;
    this.tvEapSelectTimeTime = tvEapSelectTimeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapBottomSheetTimeItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapBottomSheetTimeItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.eap_bottom_sheet_time_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapBottomSheetTimeItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go item layout first, then text; id records which one failed when the block is left
    // by break.
    missingId: {
      id = R.id.cl_eap_select_time_item;
      ConstraintLayout clEapSelectTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (clEapSelectTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_eap_select_time_time;
      TextView tvEapSelectTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEapSelectTimeTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new EapBottomSheetTimeItemHolderBinding((ConstraintLayout) rootView,
          clEapSelectTimeItem, tvEapSelectTimeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
