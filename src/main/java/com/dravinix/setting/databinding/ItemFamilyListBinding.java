/*
 * Wraps a family-member list row: a shaped profile image, name and relationship texts, and a
 * delete image. Instances come only from bind, called directly or through inflate. bind checks the
 * four views in order and throws a NullPointerException naming the first absent id, so every
 * public field of a returned binding is set.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.setting.R;

/**
 * View binding for item_family_list: the root and a field per view with an id.
 */
public final class ItemFamilyListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView profileImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView relationshipTextView;

  /**
   * Typed as an AppCompatImageView despite its name, so only View and ImageView methods are
   * available on it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deleteButton;

  private ItemFamilyListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.google.android.material.imageview.ShapeableImageView profileImageView,
      @NonNull androidx.appcompat.widget.AppCompatTextView nameTextView,
      @NonNull androidx.appcompat.widget.AppCompatTextView relationshipTextView,
      @NonNull androidx.appcompat.widget.AppCompatImageView deleteButton) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
    this.nameTextView = nameTextView;
    this.relationshipTextView = relationshipTextView;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the layout
    // params. The attach step below then adds the root to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, a row layout without relationshipTextView passes the first two checks, then
      // breaks out with id equal to R.id.relationshipTextView, and deleteButton is never looked
      // up.
      id = R.id.profileImageView;
      com.google.android.material.imageview.ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      androidx.appcompat.widget.AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.relationshipTextView;
      androidx.appcompat.widget.AppCompatTextView relationshipTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTextView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      androidx.appcompat.widget.AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }


      // The root is cast to LinearLayout, matching the type that getRoot returns.
      return new ItemFamilyListBinding((android.widget.LinearLayout) rootView, profileImageView, nameTextView, relationshipTextView, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
