/*
 * Wraps the careteam_therapist_content layout, whose root is a LinearLayout, and keeps references
 * to a profile image and four text views. Callers either inflate the layout or pass an inflated
 * view to bind, and both paths end in bind. bind resolves each child by id and throws with the
 * id's resource name when one is absent, so a returned binding never holds a null field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.common.CustomReadMoreTextView;
import com.dravinix.eap.R;

public final class CareteamTherapistContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeableImageView, so its shape appearance can be changed through this reference
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView ivTcTherapistProfile;

  /**
   * Typed as the project's CustomReadMoreTextView rather than a plain TextView, so calls specific
   * to that class need no cast.
   */
  @NonNull
  public final CustomReadMoreTextView tvTherapistContentDescription;

  @NonNull
  public final TextView tvTherapistContentName;

  @NonNull
  public final TextView tvTherapistContentSpeak;

  @NonNull
  public final TextView tvTherapistContentSpecialization;

  private CareteamTherapistContentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivTcTherapistProfile,
      @NonNull CustomReadMoreTextView tvTherapistContentDescription,
      @NonNull TextView tvTherapistContentName, @NonNull TextView tvTherapistContentSpeak,
      @NonNull TextView tvTherapistContentSpecialization) {
    this.rootView = rootView;
    this.ivTcTherapistProfile = ivTcTherapistProfile;
    this.tvTherapistContentDescription = tvTherapistContentDescription;
    this.tvTherapistContentName = tvTherapistContentName;
    this.tvTherapistContentSpeak = tvTherapistContentSpeak;
    this.tvTherapistContentSpecialization = tvTherapistContentSpecialization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareteamTherapistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareteamTherapistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the LinearLayout root itself;
    // attachment to parent happens separately below.
    View root = inflater.inflate(R.layout.careteam_therapist_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareteamTherapistContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the thrown error.
    int id;
    // The five lookups stop at the first absent view, so the error reports only that one id even
    // if later views are also missing.
    missingId: {
      // Resource ids use snake_case names while fields use camelCase, so iv_tc_therapist_profile
      // maps to ivTcTherapistProfile; a rename in the layout changes which id is looked up here.
      id = R.id.iv_tc_therapist_profile;
      ShapeableImageView ivTcTherapistProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivTcTherapistProfile == null) {
        break missingId;
      }

      id = R.id.tv_therapist_content_description;
      CustomReadMoreTextView tvTherapistContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_therapist_content_name;
      // The three plain TextView lookups differ only by id, so a view with a swapped id would bind
      // to the wrong field without any error.
      TextView tvTherapistContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistContentName == null) {
        break missingId;
      }

      id = R.id.tv_therapist_content_speak;
      TextView tvTherapistContentSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistContentSpeak == null) {
        break missingId;
      }

      id = R.id.tv_therapist_content_specialization;
      TextView tvTherapistContentSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistContentSpecialization == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new CareteamTherapistContentBinding((LinearLayout) rootView, ivTcTherapistProfile,
          tvTherapistContentDescription, tvTherapistContentName, tvTherapistContentSpeak,
          tvTherapistContentSpecialization);
    }
    // The message carries the full resource name, for example
    // com.dravinix.eap:id/tv_therapist_content_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
