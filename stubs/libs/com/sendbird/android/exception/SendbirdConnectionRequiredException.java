// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.exception;

/** A call that needs a connected user was made without one. */
public class SendbirdConnectionRequiredException extends SendbirdException {
  public static final int CONNECTION_REQUIRED = 800101;

  public SendbirdConnectionRequiredException(String message) {
    super(message, CONNECTION_REQUIRED);
  }
}
