/*
 * Gives typed access to the view_channel_list_footer layout. inflate() creates the view tree and
 * passes its root to bind(), which finds the single TextView child by id. bind() returns a binding
 * of the FrameLayout root and that text view.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

/**
 * Holds the views of view_channel_list_footer, the inbox's helpline line. After bind() returns,
 * every field is non-null.
 */
public final class ViewChannelListFooterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView footerTextView;

  private ViewChannelListFooterBinding(FrameLayout rootView, TextView footerTextView) {
    this.rootView = rootView;
    this.footerTextView = footerTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewChannelListFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewChannelListFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done below, and a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_channel_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewChannelListFooterBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.footerTextView;
      // The lookup takes its type from the assignment, so a view with this id that is not a
      // TextView throws ClassCastException here.
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      return new ViewChannelListFooterBinding((FrameLayout) rootView, footerTextView);
    }
    // getResourceName turns the int id into a name of the form package:id/footerTextView, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
