/*
 * Holds direct references to the image and text views of the eap_therapist_card_component layout,
 * so callers can fill a card without looking views up again. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each child view by id and stops at the first one
 * that is absent. Otherwise it builds an immutable holder through the private constructor.
 * Instances share no state, and each binding wraps one inflated card.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.eap.R;

/**
 * Implements ViewBinding, so generic code can get the card's top-level view through getRoot
 * without knowing this class.
 */
public final class EapTherapistCardComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView object as rootView, because bind passes the one cast root
   * into both constructor slots.
   */
  @NonNull
  public final MaterialCardView cardTherapistCardComponent;

  @NonNull
  public final ShapeableImageView ivTherapistCardComponentProfileImage;

  @NonNull
  public final ImageView ivTherapistCardComponentPurpleGlobe;

  @NonNull
  public final ImageView ivTherapistCardComponentPurpleUser;

  @NonNull
  public final LinearLayout llTherapistCardComponentTherapistCard;

  @NonNull
  public final TextView tvTherapistCardComponentDatetime;

  @NonNull
  public final TextView tvTherapistCardComponentName;

  @NonNull
  public final TextView tvTherapistCardComponentSpeaks;

  @NonNull
  public final TextView tvTherapistCardComponentSpecialization;

  @NonNull
  public final TextView tvTherapistCardComponentTopics;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private EapTherapistCardComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTherapistCardComponent,
      @NonNull ShapeableImageView ivTherapistCardComponentProfileImage,
      @NonNull ImageView ivTherapistCardComponentPurpleGlobe,
      @NonNull ImageView ivTherapistCardComponentPurpleUser,
      @NonNull LinearLayout llTherapistCardComponentTherapistCard,
      @NonNull TextView tvTherapistCardComponentDatetime,
      @NonNull TextView tvTherapistCardComponentName,
      @NonNull TextView tvTherapistCardComponentSpeaks,
      @NonNull TextView tvTherapistCardComponentSpecialization,
      @NonNull TextView tvTherapistCardComponentTopics) {
    this.rootView = rootView;
    this.cardTherapistCardComponent = cardTherapistCardComponent;
    this.ivTherapistCardComponentProfileImage = ivTherapistCardComponentProfileImage;
    this.ivTherapistCardComponentPurpleGlobe = ivTherapistCardComponentPurpleGlobe;
    this.ivTherapistCardComponentPurpleUser = ivTherapistCardComponentPurpleUser;
    this.llTherapistCardComponentTherapistCard = llTherapistCardComponentTherapistCard;
    this.tvTherapistCardComponentDatetime = tvTherapistCardComponentDatetime;
    this.tvTherapistCardComponentName = tvTherapistCardComponentName;
    this.tvTherapistCardComponentSpeaks = tvTherapistCardComponentSpeaks;
    this.tvTherapistCardComponentSpecialization = tvTherapistCardComponentSpecialization;
    this.tvTherapistCardComponentTopics = tvTherapistCardComponentTopics;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EapTherapistCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Because no container generates LayoutParams, the root's layout_
    // attributes from the XML are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters and attaching is done separately by addView. When attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static EapTherapistCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eap_therapist_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a MaterialCardView. Throws NullPointerException
   * naming the first required child view that cannot be found under it.
   */
  @NonNull
  public static EapTherapistCardComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name it. When every view is found, the method
    // returns from inside and never reaches that code.
    missingId: {
      // The root itself serves as the card view, so it is taken by a cast and not searched for by
      // id.
      MaterialCardView cardTherapistCardComponent = (MaterialCardView) rootView;

      // Lookups run in this fixed order, so if several views are absent only the first in this
      // sequence is reported.
      id = R.id.iv_therapist_card_component_profile_image;
      ShapeableImageView ivTherapistCardComponentProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTherapistCardComponentProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_therapist_card_component_purple_globe;
      ImageView ivTherapistCardComponentPurpleGlobe = ViewBindings.findChildViewById(rootView, id);
      if (ivTherapistCardComponentPurpleGlobe == null) {
        break missingId;
      }

      id = R.id.iv_therapist_card_component_purple_user;
      ImageView ivTherapistCardComponentPurpleUser = ViewBindings.findChildViewById(rootView, id);
      if (ivTherapistCardComponentPurpleUser == null) {
        break missingId;
      }

      id = R.id.ll_therapist_card_component_therapist_card;
      LinearLayout llTherapistCardComponentTherapistCard = ViewBindings.findChildViewById(rootView, id);
      if (llTherapistCardComponentTherapistCard == null) {
        break missingId;
      }

      id = R.id.tv_therapist_card_component_datetime;
      TextView tvTherapistCardComponentDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistCardComponentDatetime == null) {
        break missingId;
      }

      id = R.id.tv_therapist_card_component_name;
      TextView tvTherapistCardComponentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistCardComponentName == null) {
        break missingId;
      }

      id = R.id.tv_therapist_card_component_speaks;
      TextView tvTherapistCardComponentSpeaks = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistCardComponentSpeaks == null) {
        break missingId;
      }

      id = R.id.tv_therapist_card_component_specialization;
      TextView tvTherapistCardComponentSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistCardComponentSpecialization == null) {
        break missingId;
      }

      id = R.id.tv_therapist_card_component_topics;
      TextView tvTherapistCardComponentTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistCardComponentTopics == null) {
        break missingId;
      }

      return new EapTherapistCardComponentBinding((MaterialCardView) rootView, cardTherapistCardComponent,
          ivTherapistCardComponentProfileImage, ivTherapistCardComponentPurpleGlobe,
          ivTherapistCardComponentPurpleUser, llTherapistCardComponentTherapistCard,
          tvTherapistCardComponentDatetime, tvTherapistCardComponentName,
          tvTherapistCardComponentSpeaks, tvTherapistCardComponentSpecialization,
          tvTherapistCardComponentTopics);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, an absent topics view yields a message ending in
    // id/tv_therapist_card_component_topics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
