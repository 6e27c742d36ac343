// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.message;

import com.sendbird.android.user.User;

/** A text message a user sent. */
public class UserMessage extends BaseMessage {
  public UserMessage(long messageId, String channelUrl, String message, String customType,
      String data, User sender, long createdAt) {
    super(messageId, channelUrl, message, customType, data, sender, createdAt);
  }
}
