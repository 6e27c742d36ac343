// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.exception;

public class SendbirdException extends Exception {
  public static final int SESSION_TOKEN_EXPIRED = 400309;
  public static final int SESSION_TOKEN_REVOKED = 400310;
  public static final int CHANNEL_NOT_FOUND = 400201;
  private final int code;

  public SendbirdException(String message, int code) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public static boolean isSessionExpirationError(int code) {
    return code == SESSION_TOKEN_EXPIRED;
  }

  public boolean isSessionExpirationError() {
    return isSessionExpirationError(code);
  }

  public boolean isTokenRevoked() {
    return code == SESSION_TOKEN_REVOKED;
  }
}
