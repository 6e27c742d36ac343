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
 * Holds the views of view_channel_status, the line that replaces the input of a closed ticket.
 * After bind() returns, every field is non-null.
 */
public final class ViewChannelStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView messageTextView;

  private ViewChannelStatusBinding(LinearLayout rootView, TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewChannelStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewChannelStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_channel_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewChannelStatusBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new ViewChannelStatusBinding((LinearLayout) rootView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
