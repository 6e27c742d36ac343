// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.channel;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdConnectionRequiredException;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseChannel {
  private static final AtomicLong messageIds = new AtomicLong();
  private final String url;
  private final String name;
  private final String customType;
  private final long createdAt = System.currentTimeMillis();
  private final List<BaseMessage> messages = new ArrayList<>();

  protected BaseChannel(String url, String name, String customType) {
    this.url = url;
    this.name = name == null ? "" : name;
    this.customType = customType == null ? "" : customType;
  }

  public String getUrl() {
    return url;
  }

  public String getName() {
    return name;
  }

  public String getCustomType() {
    return customType;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  /** The channel's messages, oldest first. */
  public synchronized List<BaseMessage> getMessages() {
    return new ArrayList<>(messages);
  }

  /** Keeps the connected user's message in the channel and tells the channel handlers of it. */
  public UserMessage sendUserMessage(UserMessageCreateParams params, UserMessageHandler handler) {
    User me = SendbirdChat.getCurrentUser();
    if (me == null) {
      if (handler != null) {
        handler.onResult(null, new SendbirdConnectionRequiredException("No user is connected."));
      }
      return null;
    }
    UserMessage message = new UserMessage(messageIds.incrementAndGet(), url, params.getMessage(),
        params.getCustomType(), params.getData(), me, System.currentTimeMillis());
    addMessage(message);
    if (handler != null) {
      handler.onResult(message, null);
    }
    return message;
  }

  /** Sends the text as a plain user message (no custom type or data). */
  public UserMessage sendUserMessage(String text, UserMessageHandler handler) {
    return sendUserMessage(new UserMessageCreateParams(text), handler);
  }

  protected synchronized void addMessage(BaseMessage message) {
    messages.add(message);
  }

  final void deliver(BaseMessage message) {
    SendbirdChat.notifyMessageReceived(this, message);
  }
}
