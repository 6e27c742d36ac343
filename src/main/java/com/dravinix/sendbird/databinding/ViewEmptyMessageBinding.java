/*
 * Gives typed access to the view_empty_message layout. inflate() creates the view tree and hands
 * its root to bind(), which finds the ImageView child profileImageView. bind() returns a binding
 * of the LinearLayout root and that image view, or throws if the child is absent.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

/**
 * Holds the views of view_empty_message, shown while a member's conversation has no message. After
 * bind() returns, every field is non-null.
 */
public final class ViewEmptyMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView profileImageView;

  private ViewEmptyMessageBinding(LinearLayout rootView, ImageView profileImageView) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewEmptyMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only supplies layout params. The check
    // below attaches the view and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewEmptyMessageBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.profileImageView;
      // A child with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of leaving the block.
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewEmptyMessageBinding((LinearLayout) rootView, profileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
