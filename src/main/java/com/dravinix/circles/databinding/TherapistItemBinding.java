/*
 * View-binding holder for the therapist_item layout, holding its ConstraintLayout root and three
 * required child views. inflate always inflates detached, optionally adds the view to the parent,
 * and then calls bind. bind looks up each child by id and throws with the resource name of the
 * first one that is missing.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.circles.R;

public final class TherapistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageViewTherapist;

  @NonNull
  public final LinearLayoutCompat containerIsFollowing;

  @NonNull
  public final TextView txtTherapistName;

  private TherapistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageViewTherapist,
      @NonNull LinearLayoutCompat containerIsFollowing, @NonNull TextView txtTherapistName) {
    this.rootView = rootView;
    this.circleImageViewTherapist = circleImageViewTherapist;
    this.containerIsFollowing = containerIsFollowing;
    this.txtTherapistName = txtTherapistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.therapist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapistItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource id.
    int id;
    // Each lookup stores its id in id first, so breaking out of the block carries the id of the
    // view that was not found. For example, if containerIsFollowing is absent, id equals
    // R.id.containerIsFollowing and the exception message names it; later lookups are skipped.
    missingId: {
      id = R.id.circleImageViewTherapist;
      ShapeableImageView circleImageViewTherapist = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewTherapist == null) {
        break missingId;
      }

      id = R.id.containerIsFollowing;
      LinearLayoutCompat containerIsFollowing = ViewBindings.findChildViewById(rootView, id);
      if (containerIsFollowing == null) {
        break missingId;
      }

      id = R.id.txtTherapistName;
      TextView txtTherapistName = ViewBindings.findChildViewById(rootView, id);
      if (txtTherapistName == null) {
        break missingId;
      }

      // Reached only when all three child views were found. The cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new TherapistItemBinding((ConstraintLayout) rootView, circleImageViewTherapist,
          containerIsFollowing, txtTherapistName);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
