/*
 * View binding for classes_details_item that holds typed references to the root ConstraintLayout
 * and six child views. The inflate overloads build the hierarchy and pass its root to bind. bind
 * looks up each required child by id in a fixed order and either constructs the binding or throws,
 * naming the first id it could not find. Instances are created only through these static methods.
 */
package com.dravinix.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.classes.R;

/**
 * A view binding class for the layout classes_details_item.xml.
 *
 * <p>The binding class provides direct links for all the views within a layout by id.
 */
public final class ClassesDetailsItemBinding implements ViewBinding {
  /**
   * The outermost layout of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself in bind, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageBg;

  @NonNull
  public final ImageView ivClassesDetailsItemLock;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that instances come only from bind, after every child lookup has returned a
   * non-null view.
   */
  private ClassesDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView duration,
      @NonNull ShapeableImageView image, @NonNull ShapeableImageView imageBg,
      @NonNull ImageView ivClassesDetailsItemLock, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.duration = duration;
    this.image = image;
    this.imageBg = imageBg;
    this.ivClassesDetailsItemLock = ivClassesDetailsItemLock;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is passed only so the root gets layout params for it,
    // and attaching is done by addView below. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.classes_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesDetailsItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      // Any null lookup breaks out of the labeled block and skips the later lookups; if image is
      // missing, id still equals R.id.image when the throw below is reached.
      if (duration == null) {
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

      id = R.id.iv_classes_details_item_lock;
      ImageView ivClassesDetailsItemLock = ViewBindings.findChildViewById(rootView, id);
      if (ivClassesDetailsItemLock == null) {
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

      return new ClassesDetailsItemBinding((ConstraintLayout) rootView, container, duration, image,
          imageBg, ivClassesDetailsItemLock, subTitle, title);
    }
    // The message reads like "Missing required view with ID: com.dravinix.classes:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id back into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
