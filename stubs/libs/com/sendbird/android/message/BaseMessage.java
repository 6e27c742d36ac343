// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.message;

import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one chat message's fields, fixed at construction, keeping a null text, custom type or data
 * as an empty string.
 */
public abstract class BaseMessage {
  private final long messageId;
  private final String channelUrl;
  private final String message;
  private final String customType;
  private final String data;
  private final User sender;
  private final long createdAt;
  private final List<Reaction> reactions = new ArrayList<>();

  protected BaseMessage(long messageId, String channelUrl, String message, String customType,
      String data, User sender, long createdAt) {
    this.messageId = messageId;
    this.channelUrl = channelUrl;
    this.message = message == null ? "" : message;
    this.customType = customType == null ? "" : customType;
    this.data = data == null ? "" : data;
    this.sender = sender;
    this.createdAt = createdAt;
  }

  public long getMessageId() {
    return messageId;
  }

  public String getChannelUrl() {
    return channelUrl;
  }

  public String getMessage() {
    return message;
  }

  public String getCustomType() {
    return customType;
  }

  public String getData() {
    return data;
  }

  public User getSender() {
    return sender;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public List<Reaction> getReactions() {
    return reactions;
  }
}
