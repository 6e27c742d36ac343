// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.exception.SendbirdConnectionRequiredException;
import com.sendbird.android.handler.BaseChannelHandler;
import com.sendbird.android.handler.PushRequestCompleteHandler;
import com.sendbird.android.handler.PushTokenRegistrationHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.push.PushTokenRegistrationStatus;
import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SendbirdChat {
  private static User currentUser;
  private static final Map<String, User> users = new LinkedHashMap<>();
  private static final Map<String, BaseChannelHandler> channelHandlers = new LinkedHashMap<>();
  private static final List<String> pushTokens = new ArrayList<>();

  private SendbirdChat() {
  }

  public static synchronized User getCurrentUser() {
    return currentUser;
  }

  /** Signs the user in to the in-process chat, keeping the nickname and profile url given. */
  public static synchronized User connect(String userId, String nickname, String profileUrl) {
    currentUser = new User(userId, nickname, profileUrl);
    users.put(userId, currentUser);
    return currentUser;
  }

  public static synchronized void disconnect() {
    currentUser = null;
  }

  /** The user known under this id, or a new one with no nickname or picture. */
  public static synchronized User getUser(String userId) {
    User user = users.get(userId);
    if (user == null) {
      user = new User(userId, "", "");
      users.put(userId, user);
    }
    return user;
  }

  /** Pending while no user is connected; the token is kept either way. */
  public static void registerPushToken(String token, PushTokenRegistrationHandler handler) {
    PushTokenRegistrationStatus status;
    synchronized (SendbirdChat.class) {
      if (!pushTokens.contains(token)) {
        pushTokens.add(token);
      }
      status = currentUser == null ? PushTokenRegistrationStatus.PENDING : PushTokenRegistrationStatus.SUCCESS;
    }
    if (handler != null) {
      handler.onRegistered(status, null);
    }
  }

  public static void unregisterPushToken(String token, PushRequestCompleteHandler handler) {
    if (getCurrentUser() == null) {
      if (handler != null) {
        handler.onError(new SendbirdConnectionRequiredException("No user is connected."));
      }
      return;
    }
    synchronized (SendbirdChat.class) {
      pushTokens.remove(token);
    }
    if (handler != null) {
      handler.onComplete(false, token);
    }
  }

  /** The push tokens registered and not unregistered, oldest first. */
  public static synchronized List<String> getPushTokens() {
    return new ArrayList<>(pushTokens);
  }

  public static synchronized void addChannelHandler(String identifier, BaseChannelHandler handler) {
    channelHandlers.put(identifier, handler);
  }

  public static synchronized BaseChannelHandler removeChannelHandler(String identifier) {
    return channelHandlers.remove(identifier);
  }

  /** Tells every channel handler of a message that a channel got. */
  public static void notifyMessageReceived(BaseChannel channel, BaseMessage message) {
    List<BaseChannelHandler> handlers;
    synchronized (SendbirdChat.class) {
      handlers = new ArrayList<>(channelHandlers.values());
    }
    for (BaseChannelHandler handler : handlers) {
      handler.onMessageReceived(channel, message);
    }
  }
}
