/*
 * Holds typed references to the required views of the activity_view_request_booking layout: a
 * cancel button, a bottom container, a progress bar, a timeslot list and a scroll view. Two
 * included layouts, the therapist card and the toolbar, are held as their own nested bindings.
 * Both inflate methods end in bind, which looks each view up by ID in a fixed order and binds an
 * included layout as soon as its root is found. The object is built only when all seven lookups
 * succeed; the first lookup that comes back null ends the search and becomes an exception naming
 * that ID.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class ActivityViewRequestBookingBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton buttonViewBookingRequestCancelRequest;

  @NonNull public final ConstraintLayout clViewBookingRequestBottom;

  /**
   * Held as a nested binding rather than a View, so callers reach the card's inner views through
   * this object.
   */
  @NonNull public final EapTherapistCardComponentBinding layoutViewBookingRequestTherapistCard;

  @NonNull public final ContentLoadingProgressBar pbViewBookingRequest;

  @NonNull public final RecyclerView rvViewBookingRequestTimeslots;

  @NonNull public final ScrollView svViewBookingRequest;

  @NonNull public final DravinixToolbarBinding toolbar;

  private ActivityViewRequestBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonViewBookingRequestCancelRequest,
      @NonNull ConstraintLayout clViewBookingRequestBottom,
      @NonNull EapTherapistCardComponentBinding layoutViewBookingRequestTherapistCard,
      @NonNull ContentLoadingProgressBar pbViewBookingRequest,
      @NonNull RecyclerView rvViewBookingRequestTimeslots,
      @NonNull ScrollView svViewBookingRequest, @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonViewBookingRequestCancelRequest = buttonViewBookingRequestCancelRequest;
    this.clViewBookingRequestBottom = clViewBookingRequestBottom;
    this.layoutViewBookingRequestTherapistCard = layoutViewBookingRequestTherapistCard;
    this.pbViewBookingRequest = pbViewBookingRequest;
    this.rvViewBookingRequestTimeslots = rvViewBookingRequestTimeslots;
    this.svViewBookingRequest = svViewBookingRequest;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewRequestBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewRequestBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout
    // parameters. Attaching is left to the next step, so one call path serves both the attached
    // and the detached case.
    View root = inflater.inflate(R.layout.activity_view_request_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewRequestBookingBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when control breaks out of the block, id names exactly
    // the view that was not found.
    int id;
    // Labeled block: every failed null check jumps past the return to the error lines below,
    // avoiding seven levels of nested if statements.
    missingId: {
      id = R.id.button_view_booking_request_cancel_request;
      MaterialButton buttonViewBookingRequestCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewBookingRequestCancelRequest == null) {
        break missingId;
      }

      id = R.id.cl_view_booking_request_bottom;
      ConstraintLayout clViewBookingRequestBottom = ViewBindings.findChildViewById(rootView, id);
      if (clViewBookingRequestBottom == null) {
        break missingId;
      }

      id = R.id.layout_view_booking_request_therapist_card;
      View layoutViewBookingRequestTherapistCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewBookingRequestTherapistCard == null) {
        break missingId;
      }
      // The card is bound right after its root is found and before the progress bar is searched,
      // so anything this call throws surfaces ahead of any later missing ID.
      EapTherapistCardComponentBinding binding_layoutViewBookingRequestTherapistCard = EapTherapistCardComponentBinding.bind(layoutViewBookingRequestTherapistCard);

      id = R.id.pb_view_booking_request;
      ContentLoadingProgressBar pbViewBookingRequest = ViewBindings.findChildViewById(rootView, id);
      if (pbViewBookingRequest == null) {
        break missingId;
      }

      id = R.id.rv_view_booking_request_timeslots;
      RecyclerView rvViewBookingRequestTimeslots = ViewBindings.findChildViewById(rootView, id);
      if (rvViewBookingRequestTimeslots == null) {
        break missingId;
      }

      id = R.id.sv_view_booking_request;
      ScrollView svViewBookingRequest = ViewBindings.findChildViewById(rootView, id);
      if (svViewBookingRequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding lives in the com.dravinix.resources package and checks its own required
      // children once this ID is found.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // Reached only when all seven lookups returned non-null. The root is cast to
      // ConstraintLayout, so a different root class throws ClassCastException here.
      return new ActivityViewRequestBookingBinding((ConstraintLayout) rootView,
          buttonViewBookingRequestCancelRequest, clViewBookingRequestBottom,
          binding_layoutViewBookingRequestTherapistCard, pbViewBookingRequest,
          rvViewBookingRequestTimeslots, svViewBookingRequest, binding_toolbar);
    }
    // Example: if rv_view_booking_request_timeslots is absent, id holds that resource,
    // getResourceName turns it into its full package:type/entry name, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
