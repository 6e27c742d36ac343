/*
 * Gives typed access to the link preview layout used when adding a post: a ConstraintLayout root
 * holding a close button, two image views and title and description text. Inflating builds the
 * tree and passes its root to bind, which finds each child by ID and builds the binding. If any
 * child is absent, bind throws a NullPointerException naming the first missing ID instead of
 * returning a binding.
 */
package com.dravinix.circles.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.dravinix.circles.R;

public final class AddPostLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView ivLinkIcon;

  @NonNull
  public final ImageView ivPreviewLink;

  @NonNull
  public final TextView tvPreviewLinkDescription;

  @NonNull
  public final TextView tvPreviewLinkTitle;

  private AddPostLinkPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ImageView ivLinkIcon,
      @NonNull ImageView ivPreviewLink, @NonNull TextView tvPreviewLinkDescription,
      @NonNull TextView tvPreviewLinkTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivLinkIcon = ivLinkIcon;
    this.ivPreviewLink = ivPreviewLink;
    this.tvPreviewLinkDescription = tvPreviewLinkDescription;
    this.tvPreviewLinkTitle = tvPreviewLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPostLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPostLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; the parent, when given, only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.add_post_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPostLinkPreviewBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and id holds the one being tried, so the error names the first
    // missing view. For example, if iv_preview_link is absent, the search stops there and the two
    // text views are never looked up.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_link_icon;
      ImageView ivLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkIcon == null) {
        break missingId;
      }

      id = R.id.iv_preview_link;
      ImageView ivPreviewLink = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewLink == null) {
        break missingId;
      }

      id = R.id.tv_preview_link_description;
      TextView tvPreviewLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLinkDescription == null) {
        break missingId;
      }

      id = R.id.tv_preview_link_title;
      TextView tvPreviewLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLinkTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new AddPostLinkPreviewBinding((ConstraintLayout) rootView, btnClose, ivLinkIcon,
          ivPreviewLink, tvPreviewLinkDescription, tvPreviewLinkTitle);
    }
    // getResourceName gives the readable name of the failed ID, and the exception replaces any
    // partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
