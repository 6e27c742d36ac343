/*
 * Wraps one date cell, a ConstraintLayout root with an inner ConstraintLayout and two text views
 * for the day-month and the weekday. inflate loads the cell and passes the root to bind. bind
 * finds the three children by id in order and builds the object, or throws naming the first one
 * missing.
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

public final class EapSelectDateItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEapSelectDateItem;

  @NonNull
  public final TextView tvEapSelectDateItemDayMonth;

  @NonNull
  public final TextView tvEapSelectDateItemDayOfWeek;

  private EapSelectDateItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEapSelectDateItem, @NonNull TextView tvEapSelectDateItemDayMonth,
      @NonNull TextView tvEapSelectDateItemDayOfWeek) {
    this.rootView = rootView;
    this.clEapSelectDateItem = clEapSelectDateItem;
    this.tvEapSelectDateItemDayMonth = tvEapSelectDateItemDayMonth;
    this.tvEapSelectDateItemDayOfWeek = tvEapSelectDateItemDayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapSelectDateItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the cell's XML layout parameters are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapSelectDateItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching goes through addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eap_select_date_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapSelectDateItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // cl_eap_select_date_item is searched below the root, so it must be a descendant and not the
      // root itself.
      id = R.id.cl_eap_select_date_item;
      ConstraintLayout clEapSelectDateItem = ViewBindings.findChildViewById(rootView, id);
      if (clEapSelectDateItem == null) {
        break missingId;
      }

      id = R.id.tv_eap_select_date_item_dayMonth;
      TextView tvEapSelectDateItemDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEapSelectDateItemDayMonth == null) {
        break missingId;
      }

      id = R.id.tv_eap_select_date_item_dayOfWeek;
      TextView tvEapSelectDateItemDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEapSelectDateItemDayOfWeek == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new EapSelectDateItemHolderBinding((ConstraintLayout) rootView, clEapSelectDateItem,
          tvEapSelectDateItemDayMonth, tvEapSelectDateItemDayOfWeek);
    }
    // id holds the lookup that broke out of the block. If the weekday view is the only one absent,
    // the first two lookups pass and tv_eap_select_date_item_dayOfWeek is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
