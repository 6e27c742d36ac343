/*
 * Binds the careteam_card_empty layout, an animation, a title text and a card container, to typed
 * fields. inflate builds the root and optionally attaches it to a parent, then bind looks up the
 * three children in a fixed order and passes them to the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the resource instead of returning a binding.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinix.eap.R;

public final class CareteamCardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout must declare that view class
   * under this ID, or the lookup result will not match the field type.
   */
  @NonNull
  public final LottieAnimationView completeAnimation;

  @NonNull
  public final TextView emptyTitleTextView;

  /**
   * The field name is the camel-case form of the resource ID ll_careteam_card, which is the name
   * bind looks up.
   */
  @NonNull
  public final LinearLayout llCareteamCard;

  private CareteamCardEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView completeAnimation, @NonNull TextView emptyTitleTextView,
      @NonNull LinearLayout llCareteamCard) {
    this.rootView = rootView;
    this.completeAnimation = completeAnimation;
    this.emptyTitleTextView = emptyTitleTextView;
    this.llCareteamCard = llCareteamCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareteamCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareteamCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.careteam_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareteamCardEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Order is completeAnimation, emptyTitleTextView, llCareteamCard; the first one absent is the
    // one the error names.
    missingId: {
      id = R.id.completeAnimation;
      LottieAnimationView completeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completeAnimation == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.ll_careteam_card;
      LinearLayout llCareteamCard = ViewBindings.findChildViewById(rootView, id);
      if (llCareteamCard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CareteamCardEmptyBinding((ConstraintLayout) rootView, completeAnimation,
          emptyTitleTextView, llCareteamCard);
    }
    // Converts the numeric ID into a readable resource name such as one ending in
    // id/ll_careteam_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
