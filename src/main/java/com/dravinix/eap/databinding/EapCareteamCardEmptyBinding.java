/*
 * Binds the eap_careteam_card_empty layout, whose ConstraintLayout root contains a MaterialButton
 * and a LinearLayout card container. inflate builds the tree and optionally attaches it, then bind
 * looks up both children. The binding is constructed only if both exist; otherwise bind throws
 * NullPointerException with the missing id's resource name.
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

public final class EapCareteamCardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFindYourTherapist;

  @NonNull
  public final LinearLayout llCareteamCard;

  private EapCareteamCardEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFindYourTherapist, @NonNull LinearLayout llCareteamCard) {
    this.rootView = rootView;
    this.buttonFindYourTherapist = buttonFindYourTherapist;
    this.llCareteamCard = llCareteamCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapCareteamCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapCareteamCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply its layout params without adding the view;
    // with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.eap_careteam_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapCareteamCardEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, a layout lacking ll_careteam_card breaks out
    // after the button is found, and the message names ll_careteam_card.
    missingId: {
      id = R.id.button_findYourTherapist;
      MaterialButton buttonFindYourTherapist = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindYourTherapist == null) {
        break missingId;
      }

      id = R.id.ll_careteam_card;
      LinearLayout llCareteamCard = ViewBindings.findChildViewById(rootView, id);
      if (llCareteamCard == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout root.
      return new EapCareteamCardEmptyBinding((ConstraintLayout) rootView, buttonFindYourTherapist,
          llCareteamCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
