/*
 * Wraps one time cell, a ConstraintLayout root with an inner ConstraintLayout and a single time
 * text view. inflate loads the cell and passes the root to bind. bind finds both children by id
 * and builds the object, or throws naming the first one missing.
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

public final class EapSelectTimeItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEapSelectTimeItem;

  @NonNull
  public final TextView tvEapSelectTimeTime;

  private EapSelectTimeItemHolderBinding(@NonNull ConstraintLayout rootView,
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
  public static EapSelectTimeItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapSelectTimeItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.eap_select_time_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapSelectTimeItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The inner layout must sit below the root, since this lookup does not match the root's own
      // id.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new EapSelectTimeItemHolderBinding((ConstraintLayout) rootView, clEapSelectTimeItem,
          tvEapSelectTimeTime);
    }
    // id holds the failed lookup. If both children are absent, only cl_eap_select_time_item is
    // named, because the search stops at the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
