/*
 * Gives typed access to the view_empty_provider_message layout. inflate() builds the view tree and
 * calls bind(), which finds the TextView child descriptionTextView. bind() returns a binding of
 * the LinearLayout root and that text view, or a NullPointerException naming the id when the child
 * is absent.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

/**
 * Holds the views of view_empty_provider_message, shown to a provider with no conversation. After
 * bind() returns, every field is non-null.
 */
public final class ViewEmptyProviderMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView descriptionTextView;

  private ViewEmptyProviderMessageBinding(LinearLayout rootView, TextView descriptionTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewEmptyProviderMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyProviderMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only layout params come from the parent during inflation. The view is attached afterwards,
    // which fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_empty_provider_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewEmptyProviderMessageBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      // The TextView type comes from the assignment, so another view class under this id throws
      // ClassCastException.
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      return new ViewEmptyProviderMessageBinding((LinearLayout) rootView, descriptionTextView);
    }
    // The resource name, of the form package:id/descriptionTextView, identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
