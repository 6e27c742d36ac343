// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.message;

import java.util.List;

public class Reaction {
  private final String key;
  private final List<String> userIds;

  public Reaction(String key, List<String> userIds) {
    this.key = key;
    this.userIds = userIds;
  }

  public String getKey() {
    return key;
  }

  public List<String> getUserIds() {
    return userIds;
  }
}
