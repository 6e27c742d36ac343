/*
 * View binding for classes_main_item_live that holds typed references to the root ConstraintLayout
 * and to five child views: a date, two images, a subtitle and a title. The inflate overloads build
 * the hierarchy and call bind. bind looks up each child by id in a fixed order and either
 * constructs the binding or throws, naming the first id it could not find. Instances are created
 * only through these static methods.
 */
package com.dravinix.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.classes.R;

/**
 * A view binding class for the layout classes_main_item_live.xml.
 *
 * <p>The binding class provides direct links for all the views within a layout by id.
 */
public final class ClassesMainItemLiveBinding implements ViewBinding {
  /**
   * The outermost layout of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself in bind, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clLiveClass;

  @NonNull
  public final AppCompatTextView dateLive;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageBg;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that instances come only from bind, after every child lookup has returned a
   * non-null view.
   */
  private ClassesMainItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveClass, @NonNull AppCompatTextView dateLive,
      @NonNull ShapeableImageView image, @NonNull ShapeableImageView imageBg,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clLiveClass = clLiveClass;
    this.dateLive = dateLive;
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
  public static ClassesMainItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesMainItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.classes_main_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesMainItemLiveBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout clLiveClass = (ConstraintLayout) rootView;

      id = R.id.dateLive;
      AppCompatTextView dateLive = ViewBindings.findChildViewById(rootView, id);
      // Any null lookup breaks out of the labeled block; if dateLive is missing, no further
      // lookups run and id is still R.id.dateLive at the throw.
      if (dateLive == null) {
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

      // Reached only when all five lookups succeeded.
      return new ClassesMainItemLiveBinding((ConstraintLayout) rootView, clLiveClass, dateLive,
          image, imageBg, subTitle, title);
    }
    // The message reads like "Missing required view with ID: com.dravinix.classes:id/dateLive".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the int id back into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
