// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.user;

public class User {
  private final String userId;
  private final String nickname;
  private final String profileUrl;

  public User(String userId, String nickname, String profileUrl) {
    this.userId = userId;
    this.nickname = nickname == null ? "" : nickname;
    this.profileUrl = profileUrl == null ? "" : profileUrl;
  }

  public String getUserId() {
    return userId;
  }

  public String getNickname() {
    return nickname;
  }

  public String getProfileUrl() {
    return profileUrl;
  }

  public String getPlainProfileImageUrl() {
    return profileUrl;
  }
}
