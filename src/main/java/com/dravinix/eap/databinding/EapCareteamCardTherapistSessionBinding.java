/*
 * Wraps a therapist-session card whose LinearLayout root holds two buttons, two text views and an
 * included therapist-content layout, and exposes each as a non-null field. Both inflate methods
 * end in bind, and so can a caller holding an existing root view. bind finds every required child
 * before the private constructor runs. A binding therefore exists only when all five children were
 * found and the root is a LinearLayout, so its fields can be read without null checks.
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

public final class EapCareteamCardTherapistSessionBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonEditBooking;

  @NonNull
  public final MaterialButton buttonJoinSession;

  /**
   * A binding of its own over the included content view, built by
   * EapCareteamTherapistContentBinding.bind, so that view's children are reached through its
   * fields.
   */
  @NonNull
  public final EapCareteamTherapistContentBinding eapCareteamCardTherapistContent;

  @NonNull
  public final TextView tvEapCareteamCardTherapistSessionBookingTopics;

  @NonNull
  public final TextView tvEapCareteamCardTherapistSessionDatetime;

  private EapCareteamCardTherapistSessionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonEditBooking, @NonNull MaterialButton buttonJoinSession,
      @NonNull EapCareteamTherapistContentBinding eapCareteamCardTherapistContent,
      @NonNull TextView tvEapCareteamCardTherapistSessionBookingTopics,
      @NonNull TextView tvEapCareteamCardTherapistSessionDatetime) {
    this.rootView = rootView;
    this.buttonEditBooking = buttonEditBooking;
    this.buttonJoinSession = buttonJoinSession;
    this.eapCareteamCardTherapistContent = eapCareteamCardTherapistContent;
    this.tvEapCareteamCardTherapistSessionBookingTopics = tvEapCareteamCardTherapistSessionBookingTopics;
    this.tvEapCareteamCardTherapistSessionDatetime = tvEapCareteamCardTherapistSessionDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapCareteamCardTherapistSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapCareteamCardTherapistSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent is passed only so the inflater can build layout
    // params for the root. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.eap_careteam_card_therapist_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapCareteamCardTherapistSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button_editBooking;
      MaterialButton buttonEditBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditBooking == null) {
        break missingId;
      }

      id = R.id.button_joinSession;
      MaterialButton buttonJoinSession = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinSession == null) {
        break missingId;
      }

      id = R.id.eap_careteam_card_therapist_content;
      View eapCareteamCardTherapistContent = ViewBindings.findChildViewById(rootView, id);
      if (eapCareteamCardTherapistContent == null) {
        break missingId;
      }
      // The nested bind runs before the topics and datetime lookups. If a view inside the included
      // layout is absent, that inner bind throws first and names the inner id.
      EapCareteamTherapistContentBinding binding_eapCareteamCardTherapistContent = EapCareteamTherapistContentBinding.bind(eapCareteamCardTherapistContent);

      id = R.id.tv_eap_careteam_card_therapist_session_booking_topics;
      TextView tvEapCareteamCardTherapistSessionBookingTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvEapCareteamCardTherapistSessionBookingTopics == null) {
        break missingId;
      }

      id = R.id.tv_eap_careteam_card_therapist_session_datetime;
      TextView tvEapCareteamCardTherapistSessionDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvEapCareteamCardTherapistSessionDatetime == null) {
        break missingId;
      }

      // Reached only after all four lookups and the nested bind succeeded; the cast then requires
      // the layout root to be a LinearLayout, or a ClassCastException follows.
      return new EapCareteamCardTherapistSessionBinding((LinearLayout) rootView, buttonEditBooking,
          buttonJoinSession, binding_eapCareteamCardTherapistContent,
          tvEapCareteamCardTherapistSessionBookingTopics, tvEapCareteamCardTherapistSessionDatetime);
    }
    // Reached only through a break, while id still holds the first lookup that returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
