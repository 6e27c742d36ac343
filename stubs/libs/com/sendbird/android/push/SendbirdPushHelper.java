// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.push;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.PushRequestCompleteHandler;
import com.sendbird.android.handler.PushTokenHandler;
import java.util.List;

public final class SendbirdPushHelper {
  private static SendbirdPushHandler handler;

  private SendbirdPushHelper() {
  }

  public static synchronized void registerPushHandler(SendbirdPushHandler pushHandler) {
    handler = pushHandler;
  }

  /**
   * Drops the push handler and unregisters the latest push token (every token when
   * unregisterAll), then reports to completeHandler.
   */
  public static void unregisterPushHandler(boolean unregisterAll, PushRequestCompleteHandler completeHandler) {
    synchronized (SendbirdPushHelper.class) {
      handler = null;
    }
    List<String> tokens = SendbirdChat.getPushTokens();
    if (tokens.isEmpty()) {
      if (completeHandler != null) {
        completeHandler.onComplete(false, null);
      }
      return;
    }
    List<String> dropped = unregisterAll ? tokens : tokens.subList(tokens.size() - 1, tokens.size());
    for (int i = 0; i < dropped.size(); i++) {
      SendbirdChat.unregisterPushToken(dropped.get(i), i == dropped.size() - 1 ? completeHandler : null);
    }
  }

  /** The latest registered push token, or an error when none is. */
  public static void getPushToken(PushTokenHandler tokenHandler) {
    List<String> tokens = SendbirdChat.getPushTokens();
    if (tokens.isEmpty()) {
      tokenHandler.onResult(null, new SendbirdException("No push token is registered.", 800200));
    } else {
      tokenHandler.onResult(tokens.get(tokens.size() - 1), null);
    }
  }

  /** Hands a push message to the registered handler; false when none is registered. */
  public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
    SendbirdPushHandler current;
    synchronized (SendbirdPushHelper.class) {
      current = handler;
    }
    if (current == null) {
      return false;
    }
    current.onMessageReceived(context, remoteMessage);
    return true;
  }

  /** Hands a new push token to the registered handler. */
  public static void onNewToken(String token) {
    SendbirdPushHandler current;
    synchronized (SendbirdPushHelper.class) {
      current = handler;
    }
    if (current != null) {
      current.onNewToken(token);
    }
  }
}
