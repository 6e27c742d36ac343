/*
 * View binding for item_history, collecting the root ConstraintLayout and twelve child views:
 * seven TextViews, four ImageViews and one FrameLayout. bind looks the twelve ids up one after
 * another under the root, jumps to the exception on the first miss, and builds the object only
 * when every lookup has succeeded. Both inflate overloads pass through it, so a row inflated from
 * a layout missing any of these views fails immediately.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.rings.R;

/**
 * View binding for R.layout.item_history: one recommendation or activity row.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateDurationTextView;

  @NonNull
  public final TextView dotTextView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView syncSourceImageView;

  @NonNull
  public final TextView syncSourceTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final FrameLayout tintIconFrameContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateDurationTextView, @NonNull TextView dotTextView, @NonNull ImageView favoriteImageView, @NonNull ImageView iconImageView, @NonNull TextView subtitleTextView, @NonNull ImageView syncSourceImageView, @NonNull TextView syncSourceTextView, @NonNull ImageView thumbnailImageView, @NonNull TextView timeTextView, @NonNull FrameLayout tintIconFrameContainer, @NonNull TextView titleTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.dateDurationTextView = dateDurationTextView;
    this.dotTextView = dotTextView;
    this.favoriteImageView = favoriteImageView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.syncSourceImageView = syncSourceImageView;
    this.syncSourceTextView = syncSourceTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.timeTextView = timeTextView;
    this.tintIconFrameContainer = tintIconFrameContainer;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with parent for layout params but left detached; attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed lookup breaks out past the return, so the code after the block
    // runs only for a missing view.
    missingId: {
      // Lookups go in alphabetical id order; with both dotTextView and timeTextView absent, the
      // exception names dotTextView.
      id = R.id.dateDurationTextView;
      TextView dateDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateDurationTextView == null) {
        break missingId;
      }

      id = R.id.dotTextView;
      TextView dotTextView = ViewBindings.findChildViewById(rootView, id);
      if (dotTextView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // syncSourceImageView and syncSourceTextView are two distinct required ids, and the image is
      // checked first.
      id = R.id.syncSourceImageView;
      ImageView syncSourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncSourceImageView == null) {
        break missingId;
      }

      id = R.id.syncSourceTextView;
      TextView syncSourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (syncSourceTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tintIconFrameContainer;
      // The only FrameLayout lookup; a view with this id of any other class throws
      // ClassCastException at this assignment.
      FrameLayout tintIconFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (tintIconFrameContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups, so a wrong root class is reported
      // after the children are found.
      return new ItemHistoryBinding((ConstraintLayout) rootView, dateDurationTextView, dotTextView, favoriteImageView, iconImageView, subtitleTextView, syncSourceImageView, syncSourceTextView, thumbnailImageView, timeTextView, tintIconFrameContainer, titleTextView, typeTextView);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
