/*
 * Binds the item_web_announcement layout. inflate builds the tree, and bind collects six required
 * children by id into final fields; the root itself is also exposed as recommendedItem.
 * Construction fails fast by naming the first child that was not found, and the root must be a
 * ConstraintLayout.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.dravinix.home.R;

public final class ItemWebAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final Chip newChipView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final ConstraintLayout openButton;

  /**
   * The same object as the root returned by getRoot, not a separate child, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout recommendedItem;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView webImageView;

  private ItemWebAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull Chip newChipView,
      @NonNull TextView nextTextView, @NonNull ConstraintLayout openButton,
      @NonNull ConstraintLayout recommendedItem, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView webImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.newChipView = newChipView;
    this.nextTextView = nextTextView;
    this.openButton = openButton;
    this.recommendedItem = recommendedItem;
    this.titleTextView = titleTextView;
    this.webImageView = webImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attachment happens below only when
    // the flag asks for it, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_web_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned ahead of each search so the shared path after the block can report which
    // lookup failed.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.newChipView;
      Chip newChipView = ViewBindings.findChildViewById(rootView, id);
      if (newChipView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.openButton;
      ConstraintLayout openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // The root serves as recommendedItem without a lookup, so it can never be reported missing;
      // if the root is not a ConstraintLayout, this cast throws ClassCastException before
      // titleTextView and webImageView are checked.
      ConstraintLayout recommendedItem = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webImageView;
      AppCompatImageView webImageView = ViewBindings.findChildViewById(rootView, id);
      if (webImageView == null) {
        break missingId;
      }

      // Reached only when all six looked-up children exist; the root is passed twice, once as
      // rootView and once as recommendedItem.
      return new ItemWebAnnouncementBinding((ConstraintLayout) rootView, descriptionTextView,
          newChipView, nextTextView, openButton, recommendedItem, titleTextView, webImageView);
    }
    // Reached only after a break, so id names the first absent child, for example R.id.newChipView
    // when the chip is missing but the description view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
