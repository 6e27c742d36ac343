// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.params;

import java.util.ArrayList;
import java.util.List;

/** A channel to open: its members (the connected user joins too), name and custom type. */
public class GroupChannelCreateParams {
  private List<String> userIds = new ArrayList<>();
  private String name = "";
  private String customType = "";

  public List<String> getUserIds() {
    return userIds;
  }

  public void setUserIds(List<String> userIds) {
    this.userIds = userIds;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCustomType() {
    return customType;
  }

  public void setCustomType(String customType) {
    this.customType = customType;
  }
}
