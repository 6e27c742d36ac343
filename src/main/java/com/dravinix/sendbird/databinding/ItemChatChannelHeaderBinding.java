/*
 * Wraps the inbox header row, whose whole layout is a single TextView, so the binding holds only
 * that root and looks up no children.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravinix.sendbird.R;

/**
 * Holds item_chat_channel_header, the inbox's header row; the layout has no view with an id.
 */
public final class ItemChatChannelHeaderBinding implements ViewBinding {
  private final TextView rootView;

  private ItemChatChannelHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemChatChannelHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatChannelHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bindings that search for children, this only rejects a null root and then casts it;
   * a root that is not a TextView throws ClassCastException.
   */
  public static ItemChatChannelHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemChatChannelHeaderBinding((TextView) rootView);
  }
}
