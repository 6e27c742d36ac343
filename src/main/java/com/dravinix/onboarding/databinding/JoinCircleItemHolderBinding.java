/*
 * Binds join_circle_item_holder, a ConstraintLayout showing a circular image and a text label,
 * exposing both as fields. The inflate overloads create the view and delegate to bind, which
 * resolves the image then the text by their snake_case ids and throws when either is missing, so a
 * returned binding never has a null child.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravinix.onboarding.R;

public final class JoinCircleItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView cvJoinCircleItemImage;

  @NonNull
  public final TextView tvJoinCircleItemText;

  private JoinCircleItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView cvJoinCircleItemImage, @NonNull TextView tvJoinCircleItemText) {
    this.rootView = rootView;
    this.cvJoinCircleItemImage = cvJoinCircleItemImage;
    this.tvJoinCircleItemText = tvJoinCircleItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinCircleItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinCircleItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_circle_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinCircleItemHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use snake_case while the fields use camelCase; renaming an id in the layout
      // changes this R constant, not the field.
      id = R.id.cv_join_circle_item_image;
      CircularImageView cvJoinCircleItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cvJoinCircleItemImage == null) {
        break missingId;
      }

      id = R.id.tv_join_circle_item_text;
      TextView tvJoinCircleItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCircleItemText == null) {
        break missingId;
      }

      return new JoinCircleItemHolderBinding((ConstraintLayout) rootView, cvJoinCircleItemImage,
          tvJoinCircleItemText);
    }
    // Reached only through a break, with id set to the child that was not found, so the exception
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
