// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.push;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

/** The app's push handler, registered with SendbirdPushHelper. */
public abstract class SendbirdPushHandler {
  public abstract void onNewToken(String token);

  public abstract void onMessageReceived(Context context, RemoteMessage remoteMessage);

  public boolean isUniquePushToken() {
    return false;
  }

  public boolean alwaysReceiveMessage() {
    return false;
  }
}
