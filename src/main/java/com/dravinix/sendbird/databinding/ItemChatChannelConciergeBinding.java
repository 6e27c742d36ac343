/*
 * Gives typed access to the inbox help row. inflate builds the row from its layout without
 * attaching it, adds it to the parent when asked, and passes it to bind. bind requires both the
 * chat container and the need-help text before it constructs the binding. The root is a
 * FrameLayout, so the layout's top element must be one for the cast in bind to succeed.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

/**
 * Holds the views of item_chat_channel_concierge, the inbox's help row. After bind() returns,
 * every field is non-null.
 */
public final class ItemChatChannelConciergeBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout; bind's assignment throws ClassCastException if the view with this id is
   * another kind.
   */
  public final LinearLayout intercomChatContainer;

  public final TextView intercomNeedHelpTextView;

  private ItemChatChannelConciergeBinding(FrameLayout rootView, LinearLayout intercomChatContainer,
      TextView intercomNeedHelpTextView) {
    this.rootView = rootView;
    this.intercomChatContainer = intercomChatContainer;
    this.intercomNeedHelpTextView = intercomNeedHelpTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemChatChannelConciergeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the row is added with parent.addView after
   * inflating.
   */
  public static ItemChatChannelConciergeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_channel_concierge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatChannelConciergeBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // For example, with intercomChatContainer present and intercomNeedHelpTextView absent, id
    // holds R.id.intercomNeedHelpTextView when the block breaks, and the thrown message names that
    // entry.
    missingId: {
      id = R.id.intercomChatContainer;
      LinearLayout intercomChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (intercomChatContainer == null) {
        break missingId;
      }

      id = R.id.intercomNeedHelpTextView;
      TextView intercomNeedHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (intercomNeedHelpTextView == null) {
        break missingId;
      }

      return new ItemChatChannelConciergeBinding((FrameLayout) rootView, intercomChatContainer,
          intercomNeedHelpTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
