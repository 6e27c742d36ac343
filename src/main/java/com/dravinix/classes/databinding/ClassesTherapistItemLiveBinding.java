/*
 * View binding for one live-class list item, built from classes_therapist_item_live without
 * observers or variables. inflate produces the view tree and hands it to bind. bind looks up each
 * required child by ID and builds an immutable holder of typed references. If any lookup fails,
 * bind throws a NullPointerException that names the missing resource.
 */
package com.dravinix.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.classes.R;

public final class ClassesTherapistItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clLiveClass;

  @NonNull
  public final AppCompatTextView dateLive;

  @NonNull
  public final AppCompatImageView dotRed;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageBg;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private ClassesTherapistItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveClass, @NonNull AppCompatTextView dateLive,
      @NonNull AppCompatImageView dotRed, @NonNull ShapeableImageView image,
      @NonNull ShapeableImageView imageBg, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clLiveClass = clLiveClass;
    this.dateLive = dateLive;
    this.dotRed = dotRed;
    this.image = image;
    this.imageBg = imageBg;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesTherapistItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesTherapistItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root manually; this way bind receives
    // the item's own root rather than the parent. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.classes_therapist_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesTherapistItemLiveBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so that after a break it is the ID that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the exception code, and only a full set of
    // views returns from inside the block.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child lookup.
      ConstraintLayout clLiveClass = (ConstraintLayout) rootView;

      id = R.id.dateLive;
      // findChildViewById searches the descendants of rootView, not the root itself.
      AppCompatTextView dateLive = ViewBindings.findChildViewById(rootView, id);
      if (dateLive == null) {
        break missingId;
      }

      id = R.id.dotRed;
      AppCompatImageView dotRed = ViewBindings.findChildViewById(rootView, id);
      if (dotRed == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ShapeableImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ClassesTherapistItemLiveBinding((ConstraintLayout) rootView, clLiveClass,
          dateLive, dotRed, image, imageBg, subTitle, title);
    }
    // getResourceName returns the full package:type/entry name, which makes the error message
    // identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
