/*
 * Binds the web announcement card, whose ConstraintLayout root holds seven required children: a
 * content container, a description, a guideline, a chip, a next label, an open button container
 * and an image. inflate always inflates unattached, adds the root to the parent only on request,
 * then calls bind. bind checks the children one by one in field order and throws with the resource
 * name of the first one it cannot find. Only when all seven are present is a binding constructed.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.dravinix.eap.R;

public final class ItemEapWebAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * A Guideline only positions constrained siblings and draws nothing, but it is still required
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Chip newChipView;

  @NonNull
  public final TextView nextTextView;

  /**
   * A ConstraintLayout container, not a Button widget.
   */
  @NonNull
  public final ConstraintLayout openButton;

  @NonNull
  public final AppCompatImageView webImageView;

  private ItemEapWebAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView descriptionTextView,
      @NonNull Guideline guideline, @NonNull Chip newChipView, @NonNull TextView nextTextView,
      @NonNull ConstraintLayout openButton, @NonNull AppCompatImageView webImageView) {
    this.rootView = rootView;
    this.content = content;
    this.descriptionTextView = descriptionTextView;
    this.guideline = guideline;
    this.newChipView = newChipView;
    this.nextTextView = nextTextView;
    this.openButton = openButton;
    this.webImageView = webImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEapWebAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEapWebAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is done by hand; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eap_web_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEapWebAnnouncementBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the missing view.
    int id;
    // Each of the seven lookups breaks to the throw on null, so a layout lacking several views
    // reports only the first in this order.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Even a non-drawing helper like the guideline aborts binding if it is absent.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.webImageView;
      AppCompatImageView webImageView = ViewBindings.findChildViewById(rootView, id);
      if (webImageView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemEapWebAnnouncementBinding((ConstraintLayout) rootView, content,
          descriptionTextView, guideline, newChipView, nextTextView, openButton, webImageView);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
