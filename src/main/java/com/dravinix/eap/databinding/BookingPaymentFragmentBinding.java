/*
 * Binds the booking_payment_fragment layout around its FrameLayout root. Four plain views are
 * exposed directly, and four included sub-layouts are each wrapped in their own binding class, so
 * their inner views are reached through those nested objects. The inflate overloads create the
 * tree and pass it to bind. bind finds each child by id, hands every included root to the matching
 * nested bind, and only then builds the instance. A missing outer view throws from this bind,
 * while a view missing inside an include throws from that include's own bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class BookingPaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonBookingPaymentProceedPayment;

  @NonNull
  public final ConstraintLayout clBookingPaymentBottom;

  /**
   * Holds a nested binding, not a view; the included layout's views are read through this object's
   * own fields, and its root through its getRoot.
   */
  @NonNull
  public final RequestedTimeslotsItemBinding includeBookingPaymentDatetime;

  @NonNull
  public final EapTherapistCardComponentBinding includeBookingPaymentTherapistCard;

  @NonNull
  public final ChangeCurrencyComponentBinding includeChangeCurrency;

  @NonNull
  public final ContentLoadingProgressBar pbBookingPayment;

  @NonNull
  public final ScrollView svBookingPayment;

  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * Private, so bind is the only path that builds an instance; it receives the nested bindings
   * already constructed.
   */
  private BookingPaymentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonBookingPaymentProceedPayment,
      @NonNull ConstraintLayout clBookingPaymentBottom,
      @NonNull RequestedTimeslotsItemBinding includeBookingPaymentDatetime,
      @NonNull EapTherapistCardComponentBinding includeBookingPaymentTherapistCard,
      @NonNull ChangeCurrencyComponentBinding includeChangeCurrency,
      @NonNull ContentLoadingProgressBar pbBookingPayment, @NonNull ScrollView svBookingPayment,
      @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonBookingPaymentProceedPayment = buttonBookingPaymentProceedPayment;
    this.clBookingPaymentBottom = clBookingPaymentBottom;
    this.includeBookingPaymentDatetime = includeBookingPaymentDatetime;
    this.includeBookingPaymentTherapistCard = includeBookingPaymentTherapistCard;
    this.includeChangeCurrency = includeChangeCurrency;
    this.pbBookingPayment = pbBookingPayment;
    this.svBookingPayment = svBookingPayment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the returned view is this layout's root,
    // which bind later casts to FrameLayout.
    View root = inflater.inflate(R.layout.booking_payment_fragment, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingPaymentFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_booking_payment_proceed_payment;
      MaterialButton buttonBookingPaymentProceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookingPaymentProceedPayment == null) {
        break missingId;
      }

      id = R.id.cl_booking_payment_bottom;
      ConstraintLayout clBookingPaymentBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBookingPaymentBottom == null) {
        break missingId;
      }

      id = R.id.include_booking_payment_datetime;
      // Fetched as a plain View because only the included root is needed here; its typed children
      // come from the nested bind on the following step.
      View includeBookingPaymentDatetime = ViewBindings.findChildViewById(rootView, id);
      if (includeBookingPaymentDatetime == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout throws from
      // RequestedTimeslotsItemBinding.bind, and the outer lookups after this point never run.
      RequestedTimeslotsItemBinding binding_includeBookingPaymentDatetime = RequestedTimeslotsItemBinding.bind(includeBookingPaymentDatetime);

      id = R.id.include_booking_payment_therapist_card;
      View includeBookingPaymentTherapistCard = ViewBindings.findChildViewById(rootView, id);
      if (includeBookingPaymentTherapistCard == null) {
        break missingId;
      }
      EapTherapistCardComponentBinding binding_includeBookingPaymentTherapistCard = EapTherapistCardComponentBinding.bind(includeBookingPaymentTherapistCard);

      id = R.id.include_change_currency;
      View includeChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (includeChangeCurrency == null) {
        break missingId;
      }
      ChangeCurrencyComponentBinding binding_includeChangeCurrency = ChangeCurrencyComponentBinding.bind(includeChangeCurrency);

      id = R.id.pb_booking_payment;
      ContentLoadingProgressBar pbBookingPayment = ViewBindings.findChildViewById(rootView, id);
      if (pbBookingPayment == null) {
        break missingId;
      }

      id = R.id.sv_booking_payment;
      ScrollView svBookingPayment = ViewBindings.findChildViewById(rootView, id);
      if (svBookingPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike the Toolbar field in BookingConfirmedFragmentBinding, this toolbar is an included
      // layout wrapped in DravinixToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // The nested bindings, not the raw include roots, are stored, so callers reach, for example,
      // the currency component only through includeChangeCurrency.
      return new BookingPaymentFragmentBinding((FrameLayout) rootView,
          buttonBookingPaymentProceedPayment, clBookingPaymentBottom,
          binding_includeBookingPaymentDatetime, binding_includeBookingPaymentTherapistCard,
          binding_includeChangeCurrency, pbBookingPayment, svBookingPayment, binding_toolbar);
    }
    // Here id always names an outer view; failures inside the included layouts never reach this
    // line, because their own bind has already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
