/*
 * Holds typed references to the request-booking screen under a FrameLayout root: a next button, a
 * card for adding a preferred date and time, two ConstraintLayouts, a progress bar, a RecyclerView
 * of preferred date-times, a ScrollView and four included layouts. bind looks each view up by id
 * in a fixed order and stops at the first missing one. For each included layout, it finds the
 * include's root view and wraps it with that layout's own binding class, so those fields hold
 * nested bindings rather than views. inflate always ends in bind, and a returned binding has no
 * null field.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class RequestBookingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonRequestBookingNext;

  @NonNull
  public final MaterialCardView cardRequestBookingAddPreferredDateAndTime;

  @NonNull
  public final ConstraintLayout clRequestBookingBottom;

  @NonNull
  public final ConstraintLayout clRequestBookingMain;

  /**
   * Nested binding built by ChangeCurrencyComponentBinding.bind from the view with id
   * include_change_currency; the component's views are reached through this object.
   */
  @NonNull
  public final ChangeCurrencyComponentBinding includeChangeCurrency;

  @NonNull
  public final EapFormComponentBinding includeEapForm;

  /**
   * Nested binding for the therapist card include, built the same way from
   * layout_request_booking_therapist_card.
   */
  @NonNull
  public final EapTherapistCardComponentBinding layoutRequestBookingTherapistCard;

  @NonNull
  public final ContentLoadingProgressBar pbRequestBooking;

  @NonNull
  public final RecyclerView rvRequestBookingPreferredDatetime;

  @NonNull
  public final ScrollView svRequestBooking;

  /**
   * The shared toolbar binding from the resources module, built from the include with id toolbar.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  private RequestBookingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonRequestBookingNext,
      @NonNull MaterialCardView cardRequestBookingAddPreferredDateAndTime,
      @NonNull ConstraintLayout clRequestBookingBottom,
      @NonNull ConstraintLayout clRequestBookingMain,
      @NonNull ChangeCurrencyComponentBinding includeChangeCurrency,
      @NonNull EapFormComponentBinding includeEapForm,
      @NonNull EapTherapistCardComponentBinding layoutRequestBookingTherapistCard,
      @NonNull ContentLoadingProgressBar pbRequestBooking,
      @NonNull RecyclerView rvRequestBookingPreferredDatetime, @NonNull ScrollView svRequestBooking,
      @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonRequestBookingNext = buttonRequestBookingNext;
    this.cardRequestBookingAddPreferredDateAndTime = cardRequestBookingAddPreferredDateAndTime;
    this.clRequestBookingBottom = clRequestBookingBottom;
    this.clRequestBookingMain = clRequestBookingMain;
    this.includeChangeCurrency = includeChangeCurrency;
    this.includeEapForm = includeEapForm;
    this.layoutRequestBookingTherapistCard = layoutRequestBookingTherapistCard;
    this.pbRequestBooking = pbRequestBooking;
    this.rvRequestBookingPreferredDatetime = rvRequestBookingPreferredDatetime;
    this.svRequestBooking = svRequestBooking;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout parameters; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.request_booking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestBookingFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it names the first missing view, which the
    // exception message reports.
    int id;
    missingId: {
      id = R.id.button_request_booking_next;
      MaterialButton buttonRequestBookingNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestBookingNext == null) {
        break missingId;
      }

      id = R.id.card_request_booking_add_preferred_date_and_time;
      MaterialCardView cardRequestBookingAddPreferredDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (cardRequestBookingAddPreferredDateAndTime == null) {
        break missingId;
      }

      id = R.id.cl_request_booking_bottom;
      ConstraintLayout clRequestBookingBottom = ViewBindings.findChildViewById(rootView, id);
      if (clRequestBookingBottom == null) {
        break missingId;
      }

      id = R.id.cl_request_booking_main;
      ConstraintLayout clRequestBookingMain = ViewBindings.findChildViewById(rootView, id);
      if (clRequestBookingMain == null) {
        break missingId;
      }

      id = R.id.include_change_currency;
      // Found as a plain View because only the include's root is needed here; the nested bind then
      // looks up the views inside it.
      View includeChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (includeChangeCurrency == null) {
        break missingId;
      }
      // Runs before the next lookup, so any failure inside ChangeCurrencyComponentBinding.bind
      // surfaces from this call before later ids are checked.
      ChangeCurrencyComponentBinding binding_includeChangeCurrency = ChangeCurrencyComponentBinding.bind(includeChangeCurrency);

      id = R.id.include_eap_form;
      View includeEapForm = ViewBindings.findChildViewById(rootView, id);
      if (includeEapForm == null) {
        break missingId;
      }
      EapFormComponentBinding binding_includeEapForm = EapFormComponentBinding.bind(includeEapForm);

      id = R.id.layout_request_booking_therapist_card;
      View layoutRequestBookingTherapistCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestBookingTherapistCard == null) {
        break missingId;
      }
      // The therapist card include uses a layout_ id rather than an include_ one, but is wrapped
      // the same way.
      EapTherapistCardComponentBinding binding_layoutRequestBookingTherapistCard = EapTherapistCardComponentBinding.bind(layoutRequestBookingTherapistCard);

      id = R.id.pb_request_booking;
      ContentLoadingProgressBar pbRequestBooking = ViewBindings.findChildViewById(rootView, id);
      if (pbRequestBooking == null) {
        break missingId;
      }

      id = R.id.rv_request_booking_preferred_datetime;
      RecyclerView rvRequestBookingPreferredDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestBookingPreferredDatetime == null) {
        break missingId;
      }

      id = R.id.sv_request_booking;
      ScrollView svRequestBooking = ViewBindings.findChildViewById(rootView, id);
      if (svRequestBooking == null) {
        break missingId;
      }

      // R.id.toolbar is the id of the include. The view it finds is wrapped as the
      // DravinixToolbarBinding from the resources module.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // Arguments follow the constructor's order; the root must be a FrameLayout for the cast to
      // succeed.
      return new RequestBookingFragmentBinding((FrameLayout) rootView, buttonRequestBookingNext,
          cardRequestBookingAddPreferredDateAndTime, clRequestBookingBottom, clRequestBookingMain,
          binding_includeChangeCurrency, binding_includeEapForm, binding_layoutRequestBookingTherapistCard,
          pbRequestBooking, rvRequestBookingPreferredDatetime, svRequestBooking, binding_toolbar);
    }
    // Example: if only sv_request_booking is absent, all earlier lookups and nested binds have
    // passed, id holds R.id.sv_request_booking, and the toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
