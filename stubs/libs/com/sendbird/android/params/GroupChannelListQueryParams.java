// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.params;

import com.sendbird.android.channel.query.GroupChannelListQueryOrder;

public class GroupChannelListQueryParams {
  private final GroupChannelListQueryOrder order;
  private final boolean includeEmpty;

  public GroupChannelListQueryParams() {
    this(GroupChannelListQueryOrder.LATEST_LAST_MESSAGE, false, true);
  }

  /** No channel of the in-process chat is frozen, so includeFrozen changes nothing. */
  public GroupChannelListQueryParams(GroupChannelListQueryOrder order, boolean includeEmpty,
      boolean includeFrozen) {
    this.order = order;
    this.includeEmpty = includeEmpty;
  }

  public GroupChannelListQueryOrder getOrder() {
    return order;
  }

  public boolean getIncludeEmpty() {
    return includeEmpty;
  }
}
