// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.activities.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.sendbird.uikit.widgets.AdminMessageView;
import com.sendbird.uikit.widgets.MyFileMessageView;
import com.sendbird.uikit.widgets.MyImageFileMessageView;
import com.sendbird.uikit.widgets.MyUserMessageView;
import com.sendbird.uikit.widgets.MyVideoFileMessageView;
import com.sendbird.uikit.widgets.OtherFileMessageView;
import com.sendbird.uikit.widgets.OtherImageFileMessageView;
import com.sendbird.uikit.widgets.OtherUserMessageView;
import com.sendbird.uikit.widgets.OtherVideoFileMessageView;

public class MessageViewHolderFactory {
  /** The stock row of a message type, its item view the type's message view. */
  public static MessageViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent,
      MessageType viewType, boolean useMessageGroupUI) {
    // Only the inflater's context is used here, and parent and useMessageGroupUI are ignored,
    // while UIKit hands useMessageGroupUI to its holders so that rows can lay out grouped
    // messages.
    Context context = inflater.getContext();
    switch (viewType) {
      case VIEW_TYPE_USER_MESSAGE_ME:
        return new MyUserMessageViewHolder(new MyUserMessageView(context));
      case VIEW_TYPE_USER_MESSAGE_OTHER:
        return new OtherUserMessageViewHolder(new OtherUserMessageView(context));
      case VIEW_TYPE_FILE_MESSAGE_ME:
        return new MyFileMessageViewHolder(new MyFileMessageView(context));
      case VIEW_TYPE_FILE_MESSAGE_OTHER:
        return new OtherFileMessageViewHolder(new OtherFileMessageView(context));
      case VIEW_TYPE_FILE_MESSAGE_IMAGE_ME:
        return new MyImageFileMessageViewHolder(new MyImageFileMessageView(context));
      case VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER:
        return new OtherImageFileMessageViewHolder(new OtherImageFileMessageView(context));
      case VIEW_TYPE_FILE_MESSAGE_VIDEO_ME:
        return new MyVideoFileMessageViewHolder(new MyVideoFileMessageView(context));
      case VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER:
        return new OtherVideoFileMessageViewHolder(new OtherVideoFileMessageView(context));
      default:
        return new AdminMessageViewHolder(new AdminMessageView(context));
    }
  }
}
