// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.activities.viewholder;

/** The row kinds of a message list; value is the adapter's view type. */
public enum MessageType {
  VIEW_TYPE_USER_MESSAGE_ME(0),
  VIEW_TYPE_USER_MESSAGE_OTHER(1),
  VIEW_TYPE_FILE_MESSAGE_ME(2),
  VIEW_TYPE_FILE_MESSAGE_OTHER(3),
  VIEW_TYPE_FILE_MESSAGE_IMAGE_ME(4),
  VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER(5),
  VIEW_TYPE_FILE_MESSAGE_VIDEO_ME(6),
  VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER(7),
  VIEW_TYPE_ADMIN_MESSAGE(8);

  private final int value;

  MessageType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /** The type of this view type value; the admin type for an unknown one. */
  public static MessageType from(int value) {
    for (MessageType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return VIEW_TYPE_ADMIN_MESSAGE;
  }
}
