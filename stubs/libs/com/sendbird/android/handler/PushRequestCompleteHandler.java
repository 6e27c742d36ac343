// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;

public interface PushRequestCompleteHandler {
  void onComplete(boolean isActive, String token);
  void onError(SendbirdException e);
}
