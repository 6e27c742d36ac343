/*
 * Wraps one requested-timeslot list item, a ConstraintLayout holding a single TextView, and
 * exposes that text view. inflate inflates requested_timeslots_item and passes it to bind, which
 * throws if the text view is absent.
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

public final class RequestedTimeslotsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRequestedTimeslotsItem;

  private RequestedTimeslotsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRequestedTimeslotsItem) {
    this.rootView = rootView;
    this.tvRequestedTimeslotsItem = tvRequestedTimeslotsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestedTimeslotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestedTimeslotsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.requested_timeslots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestedTimeslotsItemBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled block; if the text is absent,
    // the message names the tv_requested_timeslots_item resource.
    int id = R.id.tv_requested_timeslots_item;
    TextView tvRequestedTimeslotsItem = ViewBindings.findChildViewById(rootView, id);
    if (tvRequestedTimeslotsItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast.
    return new RequestedTimeslotsItemBinding((ConstraintLayout) rootView, tvRequestedTimeslotsItem);
  }
}
