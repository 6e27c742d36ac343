/*
 * Gives typed access to the five child views of a therapist row item layout whose root is a
 * LinearLayoutCompat. inflate always inflates without attaching, adds the view to the parent
 * itself if asked, and then hands the root to bind. bind looks up each child by ID in a fixed
 * order and either builds the binding or throws, naming the first ID it could not find.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.circles.R;

public final class TherapistRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView circleAvatarTherapist;

  @NonNull
  public final LinearLayoutCompat containerName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  private TherapistRowItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView circleAvatarTherapist,
      @NonNull LinearLayoutCompat containerName, @NonNull ImageView imageView,
      @NonNull TextView textViewDescription, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.circleAvatarTherapist = circleAvatarTherapist;
    this.containerName = containerName;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapistRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the view is then added with
   * parent.addView. Passing false to the inflater still lets it take layout parameters from
   * parent.
   */
  @NonNull
  public static TherapistRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.therapist_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapistRowItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the missing view.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the exception.
    // For example, if textViewDescription is absent, the first three lookups succeed and the
    // message names that ID.
    missingId: {
      id = R.id.circle_avatar_therapist;
      ShapeableImageView circleAvatarTherapist = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarTherapist == null) {
        break missingId;
      }

      id = R.id.containerName;
      LinearLayoutCompat containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Casts the root view itself, so a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new TherapistRowItemBinding((LinearLayoutCompat) rootView, circleAvatarTherapist,
          containerName, imageView, textViewDescription, textViewName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
