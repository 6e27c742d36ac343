/*
 * Gives typed access to the view_channel_list_empty layout. inflate() creates the view tree and
 * passes its root to bind(). bind() finds the one child with an id, wraps it in an
 * ItemChatChannelConciergeBinding, and returns a binding of the root and that nested binding.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

/**
 * Holds the views of view_channel_list_empty, the inbox of a member with no conversation. After
 * bind() returns, every field is non-null.
 */
public final class ViewChannelListEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ItemChatChannelConciergeBinding chatConciergeItem;

  private ViewChannelListEmptyBinding(LinearLayout rootView, ItemChatChannelConciergeBinding
      chatConciergeItem) {
    this.rootView = rootView;
    this.chatConciergeItem = chatConciergeItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewChannelListEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewChannelListEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_channel_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewChannelListEmptyBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.chatConciergeItem;
      View chatConciergeItem = ViewBindings.findChildViewById(rootView, id);
      if (chatConciergeItem == null) {
        break missingId;
      }
      // Views inside the concierge item are reached through this nested binding, not through
      // fields of this class.
      ItemChatChannelConciergeBinding binding_chatConciergeItem = ItemChatChannelConciergeBinding.bind(chatConciergeItem);

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewChannelListEmptyBinding((LinearLayout) rootView, binding_chatConciergeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
