/*
 * Binds the eap_careteam_card_therapist layout, a LinearLayout root with a schedule
 * MaterialButton, an included therapist content block and a LinearLayout for changing therapist.
 * bind finds the three children in order. The included block is found as a plain View and then
 * wrapped by EapCareteamTherapistContentBinding.bind, so callers reach its views through the
 * nested binding field rather than directly.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;

public final class EapCareteamCardTherapistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonScheduleSession;

  /**
   * Nested binding for the included content, built from the child view with id
   * eap_careteam_card_therapist_content.
   */
  @NonNull
  public final EapCareteamTherapistContentBinding eapCareteamCardTherapistContent;

  @NonNull
  public final LinearLayout llEapCareteamCardChangeTherapist;

  private EapCareteamCardTherapistBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonScheduleSession,
      @NonNull EapCareteamTherapistContentBinding eapCareteamCardTherapistContent,
      @NonNull LinearLayout llEapCareteamCardChangeTherapist) {
    this.rootView = rootView;
    this.buttonScheduleSession = buttonScheduleSession;
    this.eapCareteamCardTherapistContent = eapCareteamCardTherapistContent;
    this.llEapCareteamCardChangeTherapist = llEapCareteamCardChangeTherapist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapCareteamCardTherapistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapCareteamCardTherapistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.eap_careteam_card_therapist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapCareteamCardTherapistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_scheduleSession;
      MaterialButton buttonScheduleSession = ViewBindings.findChildViewById(rootView, id);
      if (buttonScheduleSession == null) {
        break missingId;
      }

      id = R.id.eap_careteam_card_therapist_content;
      // Looked up as View because the included layout is wrapped by its own binding class rather
      // than used by widget type.
      View eapCareteamCardTherapistContent = ViewBindings.findChildViewById(rootView, id);
      if (eapCareteamCardTherapistContent == null) {
        break missingId;
      }
      // The nested bind runs before the last lookup, so anything it throws escapes directly
      // instead of going through the missingId error path below.
      EapCareteamTherapistContentBinding binding_eapCareteamCardTherapistContent = EapCareteamTherapistContentBinding.bind(eapCareteamCardTherapistContent);

      id = R.id.ll_eap_careteam_card_change_therapist;
      LinearLayout llEapCareteamCardChangeTherapist = ViewBindings.findChildViewById(rootView, id);
      if (llEapCareteamCardChangeTherapist == null) {
        break missingId;
      }

      return new EapCareteamCardTherapistBinding((LinearLayout) rootView, buttonScheduleSession,
          binding_eapCareteamCardTherapistContent, llEapCareteamCardChangeTherapist);
    }
    // Only a null lookup in this method reaches here, with id on the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
