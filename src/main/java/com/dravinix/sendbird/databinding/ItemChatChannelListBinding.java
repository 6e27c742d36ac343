/*
 * Gives typed access to one inbox channel row. inflate inflates the row detached from the parent,
 * attaches it only if asked, and passes it to bind. bind finds the four row children by id in a
 * fixed order, then casts the root to ConstraintLayout and builds the binding. A row layout
 * lacking any of these ids fails in bind with a NullPointerException naming the first missing one.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

/**
 * Holds the views of item_chat_channel_list, one channel row of the inbox. After bind() returns,
 * every field is non-null.
 */
public final class ItemChatChannelListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionTextView;

  public final TextView nameTextView;

  public final ImageView profileImageView;

  /**
   * Required like the other children; a layout variant without this id cannot be bound.
   */
  public final TextView unreadCountTextView;

  private ItemChatChannelListBinding(ConstraintLayout rootView, TextView descriptionTextView,
      TextView nameTextView, ImageView profileImageView, TextView unreadCountTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatChannelListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root layout params from parent without
   * adding it, the usual form when a RecyclerView adds the row itself.
   */
  public static ItemChatChannelListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go descriptionTextView, nameTextView, profileImageView, then unreadCountTextView. For
   * example, if both nameTextView and unreadCountTextView are missing, the break happens at
   * nameTextView, so only that id is reported.
   */
  public static ItemChatChannelListBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      return new ItemChatChannelListBinding((ConstraintLayout) rootView, descriptionTextView,
          nameTextView, profileImageView, unreadCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
