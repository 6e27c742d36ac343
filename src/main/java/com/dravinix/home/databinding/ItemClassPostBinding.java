/*
 * Binds the item_class_post layout, a ConstraintLayout with two ShapeableImageViews and three
 * AppCompatTextViews. Both inflate overloads lead to bind, which looks up the five children by id
 * in order and either builds the binding or throws, naming the first id it cannot find.
 */
package com.dravinix.home.databinding;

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
import com.dravinix.home.R;

public final class ItemClassPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageBg;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvItemClassPostLive;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ItemClassPostBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image,
      @NonNull ShapeableImageView imageBg, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvItemClassPostLive) {
    this.rootView = rootView;
    this.image = image;
    this.imageBg = imageBg;
    this.subTitle = subTitle;
    this.title = title;
    this.tvItemClassPostLive = tvItemClassPostLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassPostBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still known after the
    // break.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when more than one is missing.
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

      // The resource id tv_item_class_post_live fills the camel-case field tvItemClassPostLive.
      id = R.id.tv_item_class_post_live;
      AppCompatTextView tvItemClassPostLive = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClassPostLive == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemClassPostBinding((ConstraintLayout) rootView, image, imageBg, subTitle, title,
          tvItemClassPostLive);
    }
    // getResourceName yields a name such as com.dravinix.home:id/subTitle for the
    // NullPointerException message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
