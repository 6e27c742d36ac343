/*
 * Gives typed access to the item_search_result_provider layout: a ConstraintLayout root holding a
 * Barrier, two MaterialButtons, a ShapeableImageView and two TextViews. Inflation and binding are
 * split, so a root inflated elsewhere can also be passed to bind. bind finds each child by ID in a
 * fixed order. The first one missing aborts binding with a NullPointerException that names it, so
 * a returned binding never holds a null view.
 */
package com.dravinix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.search.R;

public final class ItemSearchResultProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that bind looks up by ID like any visible child, so it is required
   * too.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * followButton and followingButton are separate required views; each must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final MaterialButton followingButton;

  @NonNull
  public final ShapeableImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * followButton and followingButton share a type, as do titleTextView and typeTextView, so the
   * order of arguments in bind must match these parameters exactly.
   */
  private ItemSearchResultProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton followButton,
      @NonNull MaterialButton followingButton, @NonNull ShapeableImageView thumbnailImageView,
      @NonNull TextView titleTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.followButton = followButton;
    this.followingButton = followingButton;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no LayoutParams are created from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects;
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_search_result_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the child that was not
      // found.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.followButton;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followingButton;
      MaterialButton followingButton = ViewBindings.findChildViewById(rootView, id);
      if (followingButton == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ShapeableImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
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

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemSearchResultProviderBinding((ConstraintLayout) rootView, barrier, followButton,
          followingButton, thumbnailImageView, titleTextView, typeTextView);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
