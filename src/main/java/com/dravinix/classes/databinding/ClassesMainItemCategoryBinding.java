/*
 * View binding for classes_main_item_category that holds typed references to its root
 * ConstraintLayout and to an image, a subtitle and a title view. The inflate overloads build the
 * hierarchy and call bind. bind looks the three children up by id in a fixed order and throws on
 * the first one that is missing.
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
 * A view binding class for the layout classes_main_item_category.xml.
 *
 * <p>The binding class provides direct links for all the views within a layout by id.
 */
public final class ClassesMainItemCategoryBinding implements ViewBinding {
  /**
   * The outermost layout of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private ClassesMainItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesMainItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesMainItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.classes_main_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesMainItemCategoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name it.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      // A null lookup skips the remaining lookups; with subTitle missing, id is still
      // R.id.subTitle when the throw is reached.
      if (image == null) {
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

      // The cast of the root is unchecked until here; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ClassesMainItemCategoryBinding((ConstraintLayout) rootView, image, subTitle,
          title);
    }
    // The message reads like "Missing required view with ID: com.dravinix.classes:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the int id to its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
