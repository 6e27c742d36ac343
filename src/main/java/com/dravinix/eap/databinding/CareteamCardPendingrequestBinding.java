/*
 * Binds the careteam_card_pendingrequest layout, whose only required child is a card container, to
 * a typed field. inflate builds the root and optionally attaches it, then bind finds the container
 * or throws a NullPointerException naming its resource.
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

import com.dravinix.eap.R;

public final class CareteamCardPendingrequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ID, ll_careteam_card, as in the empty-card binding; each binding searches only under its
   * own root.
   */
  @NonNull
  public final LinearLayout llCareteamCard;

  private CareteamCardPendingrequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCareteamCard) {
    this.rootView = rootView;
    this.llCareteamCard = llCareteamCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareteamCardPendingrequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareteamCardPendingrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.careteam_card_pendingrequest, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareteamCardPendingrequestBinding bind(@NonNull View rootView) {
    // With one child there is only one failure point, so the check throws directly instead of
    // breaking out of a labelled block.
    int id = R.id.ll_careteam_card;
    LinearLayout llCareteamCard = ViewBindings.findChildViewById(rootView, id);
    if (llCareteamCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the lookup, so a missing child is reported before a wrong root type would raise
    // ClassCastException.
    return new CareteamCardPendingrequestBinding((ConstraintLayout) rootView, llCareteamCard);
  }
}
