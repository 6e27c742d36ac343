/*
 * Holds typed references to the views of a two-item filter menu (in-person and virtual), each item
 * with its own container, text and check image. inflate creates the layout without attaching it
 * and adds the root to the parent only if asked. bind looks up seven required child views by id,
 * in order, and casts the root to a ConstraintLayout. A missing view stops the lookups and raises
 * a NullPointerException that names the id.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class LayoutFilterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView inPersonCheckImageView;

  @NonNull
  public final TextView inPersonFilterItemTextView;

  @NonNull
  public final ConstraintLayout inPersonItemContainer;

  @NonNull
  public final ImageView virtualCheckImageView;

  @NonNull
  public final ConstraintLayout virtualItemContainer;

  @NonNull
  public final TextView virtualItemTextView;

  private LayoutFilterMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ImageView inPersonCheckImageView, @NonNull TextView inPersonFilterItemTextView,
      @NonNull ConstraintLayout inPersonItemContainer, @NonNull ImageView virtualCheckImageView,
      @NonNull ConstraintLayout virtualItemContainer, @NonNull TextView virtualItemTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.inPersonCheckImageView = inPersonCheckImageView;
    this.inPersonFilterItemTextView = inPersonFilterItemTextView;
    this.inPersonItemContainer = inPersonItemContainer;
    this.virtualCheckImageView = virtualCheckImageView;
    this.virtualItemContainer = virtualItemContainer;
    this.virtualItemTextView = virtualItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. With a non-null parent,
    // the parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_filter_menu, parent, false);
    // Adds the root only after inflation has finished, and then binds that root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.dividerView;
      // findChildViewById searches every descendant of rootView, not only its direct children.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.inPersonCheckImageView;
      ImageView inPersonCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (inPersonCheckImageView == null) {
        break missingId;
      }

      id = R.id.inPersonFilterItemTextView;
      TextView inPersonFilterItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (inPersonFilterItemTextView == null) {
        break missingId;
      }

      id = R.id.inPersonItemContainer;
      ConstraintLayout inPersonItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (inPersonItemContainer == null) {
        break missingId;
      }

      id = R.id.virtualCheckImageView;
      ImageView virtualCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (virtualCheckImageView == null) {
        break missingId;
      }

      id = R.id.virtualItemContainer;
      ConstraintLayout virtualItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualItemContainer == null) {
        break missingId;
      }

      id = R.id.virtualItemTextView;
      TextView virtualItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (virtualItemTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout, otherwise it throws a ClassCastException.
      return new LayoutFilterMenuBinding((ConstraintLayout) rootView, dividerView,
          inPersonCheckImageView, inPersonFilterItemTextView, inPersonItemContainer,
          virtualCheckImageView, virtualItemContainer, virtualItemTextView);
    }
    // For example, if the virtual item's check image is missing, id still holds
    // R.id.virtualCheckImageView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
