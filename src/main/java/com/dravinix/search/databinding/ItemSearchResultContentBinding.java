/*
 * Gives typed access to the ten required children of the item_search_result_content layout and to
 * its ConstraintLayout root. The inflate variants inflate the layout and pass its root to bind.
 * bind looks up each child by ID in a fixed order, keeping the ID of the current lookup so that a
 * failure can name the missing view. It calls the private constructor only after all ten lookups
 * succeed, so every public field is non-null. A view that can only be laid out as an
 * ItemSearchResultContentBinding therefore has all these children, or binding fails at once.
 */
package com.dravinix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.search.R;

public final class ItemSearchResultContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateDurationTextView;

  @NonNull
  public final TextView dotTextView;

  /**
   * A ConstraintLayout helper, found by ID like the other children; bind treats it as required, so
   * removing it from the layout breaks binding.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout line3Layout;

  @NonNull
  public final TextView liveTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Typed as the Material ShapeableImageView rather than a plain ImageView, so callers can use its
   * shape APIs without casting.
   */
  @NonNull
  public final ShapeableImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Six of the ten child parameters are TextViews, so a swapped argument in bind would compile yet
   * bind the wrong view; the order here and in bind must match.
   */
  private ItemSearchResultContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateDurationTextView, @NonNull TextView dotTextView, @NonNull Flow flow,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout line3Layout,
      @NonNull TextView liveTextView, @NonNull TextView subtitleTextView,
      @NonNull ShapeableImageView thumbnailImageView, @NonNull TextView titleTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.dateDurationTextView = dateDurationTextView;
    this.dotTextView = dotTextView;
    this.flow = flow;
    this.iconImageView = iconImageView;
    this.line3Layout = line3Layout;
    this.liveTextView = liveTextView;
    this.subtitleTextView = subtitleTextView;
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
  public static ItemSearchResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no LayoutParams are created from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned and handed to bind;
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_search_result_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the failed view; if
      // dateDurationTextView is found but dotTextView is not, the error names dotTextView.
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

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.line3Layout;
      ConstraintLayout line3Layout = ViewBindings.findChildViewById(rootView, id);
      if (line3Layout == null) {
        break missingId;
      }

      id = R.id.liveTextView;
      TextView liveTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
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

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemSearchResultContentBinding((ConstraintLayout) rootView, dateDurationTextView,
          dotTextView, flow, iconImageView, line3Layout, liveTextView, subtitleTextView,
          thumbnailImageView, titleTextView, typeTextView);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
