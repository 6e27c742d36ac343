/*
 * Binds the eap_careteam_card_pendingrequest layout: a ConstraintLayout root holding a
 * MaterialButton and a LinearLayout card container, both exposed as fields. Its lookup order and
 * failure path match the empty care-team card binding, differing only in the button id, which is
 * button_viewYourRequest here.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;

public final class EapCareteamCardPendingrequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonViewYourRequest;

  @NonNull
  public final LinearLayout llCareteamCard;

  private EapCareteamCardPendingrequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonViewYourRequest, @NonNull LinearLayout llCareteamCard) {
    this.rootView = rootView;
    this.buttonViewYourRequest = buttonViewYourRequest;
    this.llCareteamCard = llCareteamCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapCareteamCardPendingrequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapCareteamCardPendingrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; the view is attached below when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.eap_careteam_card_pendingrequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapCareteamCardPendingrequestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming that view, so the button is reported before
    // the card container if both are absent.
    missingId: {
      id = R.id.button_viewYourRequest;
      MaterialButton buttonViewYourRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewYourRequest == null) {
        break missingId;
      }

      id = R.id.ll_careteam_card;
      LinearLayout llCareteamCard = ViewBindings.findChildViewById(rootView, id);
      if (llCareteamCard == null) {
        break missingId;
      }

      // Casting to ConstraintLayout rejects any other root type with ClassCastException.
      return new EapCareteamCardPendingrequestBinding((ConstraintLayout) rootView,
          buttonViewYourRequest, llCareteamCard);
    }
    // Turns the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
