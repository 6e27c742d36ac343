// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.user;

/** A user as a member of a group channel. */
public class Member extends User {
  public Member(User user) {
    super(user.getUserId(), user.getNickname(), user.getProfileUrl());
  }
}
