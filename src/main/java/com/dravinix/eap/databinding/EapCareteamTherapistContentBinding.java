/*
 * Wraps the therapist-content layout that the session card includes: a profile image, a read-more
 * description and three text views under a LinearLayout root. The outer binding calls bind on the
 * included view. Here too each inflate method ends in bind, which either returns a binding with
 * all five views found or throws a NullPointerException naming the first missing id.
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

public final class EapCareteamTherapistContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivTcTherapistProfile;

  /**
   * Typed as the project's CustomReadMoreTextView; the lookup in bind assigns into this type, so
   * the view with this id must be of that class.
   */
  @NonNull
  public final CustomReadMoreTextView tvTherapistContentDescription;

  @NonNull
  public final TextView tvTherapistContentName;

  @NonNull
  public final TextView tvTherapistContentSpeak;

  @NonNull
  public final TextView tvTherapistContentSpecialization;

  private EapCareteamTherapistContentBinding(@NonNull LinearLayout rootView,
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
  public static EapCareteamTherapistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapCareteamTherapistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added to it afterwards,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.eap_careteam_therapist_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapCareteamTherapistContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The five lookups run in a fixed order and stop at the first null. If the name and speak
    // views are both absent, for example, only the name id is reported.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed; the child checks above do not
      // test the root's type.
      return new EapCareteamTherapistContentBinding((LinearLayout) rootView, ivTcTherapistProfile,
          tvTherapistContentDescription, tvTherapistContentName, tvTherapistContentSpeak,
          tvTherapistContentSpecialization);
    }
    // The only way here is a break, because the block ends in a return; id is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
