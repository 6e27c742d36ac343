/*
 * Collects the views of the booking_confirmation_fragment layout under its FrameLayout root. These
 * are a next button in a bottom container, a main container, a progress bar, a scroll view, and
 * four included layouts held as nested bindings: currency change, the form, the therapist card and
 * the toolbar. inflate builds the view tree and hands it to bind. bind resolves nine IDs in a set
 * order, binding each included layout as soon as its root is found, and builds the object only
 * when every lookup succeeds; the first absent ID becomes the exception message.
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

/**
 * using <include> to bind eap form and therapist card
 */
public final class BookingConfirmationFragmentBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final MaterialButton buttonBookingConfirmationNext;

  @NonNull public final ConstraintLayout clBookingConfirmationBottom;

  @NonNull public final ConstraintLayout clBookingConfirmationMain;

  /**
   * A nested binding rather than a View; the currency views are reached through this object.
   */
  @NonNull public final ChangeCurrencyComponentBinding includeChangeCurrency;

  @NonNull public final EapFormComponentBinding includeEapForm;

  /**
   * Same card binding type that ActivityViewRequestBookingBinding holds, bound here from a
   * different ID.
   */
  @NonNull public final EapTherapistCardComponentBinding layoutBookingConfirmationTherapistCard;

  @NonNull public final ContentLoadingProgressBar pbBookingConfirmation;

  @NonNull public final ScrollView svBookingConfirmation;

  @NonNull public final DravinixToolbarBinding toolbar;

  /**
   * Private, so every instance comes from bind after all nine lookups have passed their null
   * checks.
   */
  private BookingConfirmationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonBookingConfirmationNext,
      @NonNull ConstraintLayout clBookingConfirmationBottom,
      @NonNull ConstraintLayout clBookingConfirmationMain,
      @NonNull ChangeCurrencyComponentBinding includeChangeCurrency,
      @NonNull EapFormComponentBinding includeEapForm,
      @NonNull EapTherapistCardComponentBinding layoutBookingConfirmationTherapistCard,
      @NonNull ContentLoadingProgressBar pbBookingConfirmation,
      @NonNull ScrollView svBookingConfirmation, @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonBookingConfirmationNext = buttonBookingConfirmationNext;
    this.clBookingConfirmationBottom = clBookingConfirmationBottom;
    this.clBookingConfirmationMain = clBookingConfirmationMain;
    this.includeChangeCurrency = includeChangeCurrency;
    this.includeEapForm = includeEapForm;
    this.layoutBookingConfirmationTherapistCard = layoutBookingConfirmationTherapistCard;
    this.pbBookingConfirmation = pbBookingConfirmation;
    this.svBookingConfirmation = svBookingConfirmation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching happens below and only on request, so
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that came back null.
    int id;
    missingId: {
      id = R.id.button_booking_confirmation_next;
      MaterialButton buttonBookingConfirmationNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookingConfirmationNext == null) {
        break missingId;
      }

      id = R.id.cl_booking_confirmation_bottom;
      ConstraintLayout clBookingConfirmationBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBookingConfirmationBottom == null) {
        break missingId;
      }

      id = R.id.cl_booking_confirmation_main;
      ConstraintLayout clBookingConfirmationMain = ViewBindings.findChildViewById(rootView, id);
      if (clBookingConfirmationMain == null) {
        break missingId;
      }

      id = R.id.include_change_currency;
      // Fetched as a plain View first; only after the null check is it passed to the included
      // layout's bind, which starts its own lookups from this included root, not the fragment
      // root.
      View includeChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (includeChangeCurrency == null) {
        break missingId;
      }
      // Bound right away, before include_eap_form is searched, so anything this call throws comes
      // before any later missing-ID error.
      ChangeCurrencyComponentBinding binding_includeChangeCurrency = ChangeCurrencyComponentBinding.bind(includeChangeCurrency);

      id = R.id.include_eap_form;
      View includeEapForm = ViewBindings.findChildViewById(rootView, id);
      if (includeEapForm == null) {
        break missingId;
      }
      EapFormComponentBinding binding_includeEapForm = EapFormComponentBinding.bind(includeEapForm);

      id = R.id.layout_booking_confirmation_therapist_card;
      View layoutBookingConfirmationTherapistCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingConfirmationTherapistCard == null) {
        break missingId;
      }
      EapTherapistCardComponentBinding binding_layoutBookingConfirmationTherapistCard = EapTherapistCardComponentBinding.bind(layoutBookingConfirmationTherapistCard);

      id = R.id.pb_booking_confirmation;
      ContentLoadingProgressBar pbBookingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (pbBookingConfirmation == null) {
        break missingId;
      }

      id = R.id.sv_booking_confirmation;
      ScrollView svBookingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (svBookingConfirmation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // Both ConstraintLayout arguments share a type, so swapping clBookingConfirmationBottom and
      // clBookingConfirmationMain would compile and wire them to the wrong fields. The root cast
      // also requires a FrameLayout.
      return new BookingConfirmationFragmentBinding((FrameLayout) rootView,
          buttonBookingConfirmationNext, clBookingConfirmationBottom, clBookingConfirmationMain,
          binding_includeChangeCurrency, binding_includeEapForm,
          binding_layoutBookingConfirmationTherapistCard, pbBookingConfirmation,
          svBookingConfirmation, binding_toolbar);
    }
    // Example: with include_eap_form missing, the currency layout has already been found and
    // bound, the break leaves id at R.id.include_eap_form, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
