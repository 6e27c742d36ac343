/*
 * Binds the eap_careteam_card_therapist_payment layout: a LinearLayout root with a
 * complete-booking MaterialButton, the same included therapist content block as the therapist
 * card, and two TextViews for booking date-time and topics. bind resolves the button, wraps the
 * included block in its own binding, then finds both text views. The binding is created only when
 * every lookup succeeds, and a missing view raises NullPointerException naming its resource.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;

public final class EapCareteamCardTherapistPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCompleteBooking;

  @NonNull
  public final EapCareteamTherapistContentBinding eapCareteamCardTherapistContent;

  @NonNull
  public final TextView tvBookingDatetime;

  @NonNull
  public final TextView tvBookingTopics;

  private EapCareteamCardTherapistPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCompleteBooking,
      @NonNull EapCareteamTherapistContentBinding eapCareteamCardTherapistContent,
      @NonNull TextView tvBookingDatetime, @NonNull TextView tvBookingTopics) {
    this.rootView = rootView;
    this.buttonCompleteBooking = buttonCompleteBooking;
    this.eapCareteamCardTherapistContent = eapCareteamCardTherapistContent;
    this.tvBookingDatetime = tvBookingDatetime;
    this.tvBookingTopics = tvBookingTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapCareteamCardTherapistPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapCareteamCardTherapistPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; a true attachToParent adds the view
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.eap_careteam_card_therapist_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapCareteamCardTherapistPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets each null lookup jump to the shared error path with id set to the
    // failing view.
    missingId: {
      id = R.id.button_completeBooking;
      MaterialButton buttonCompleteBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleteBooking == null) {
        break missingId;
      }

      id = R.id.eap_careteam_card_therapist_content;
      View eapCareteamCardTherapistContent = ViewBindings.findChildViewById(rootView, id);
      if (eapCareteamCardTherapistContent == null) {
        break missingId;
      }
      // The content view is handed to the nested binding before the text views are searched; an
      // exception from that call is not caught here.
      EapCareteamTherapistContentBinding binding_eapCareteamCardTherapistContent = EapCareteamTherapistContentBinding.bind(eapCareteamCardTherapistContent);

      id = R.id.tv_booking_datetime;
      TextView tvBookingDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDatetime == null) {
        break missingId;
      }

      id = R.id.tv_booking_topics;
      TextView tvBookingTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTopics == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a LinearLayout.
      return new EapCareteamCardTherapistPaymentBinding((LinearLayout) rootView,
          buttonCompleteBooking, binding_eapCareteamCardTherapistContent, tvBookingDatetime,
          tvBookingTopics);
    }
    // For example, a layout without tv_booking_topics reaches here after the other three lookups
    // succeed, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
