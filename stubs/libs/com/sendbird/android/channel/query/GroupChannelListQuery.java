// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.channel.query;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdConnectionRequiredException;
import com.sendbird.android.handler.GroupChannelListQueryResultHandler;
import com.sendbird.android.params.GroupChannelListQueryParams;
import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The connected user's group channels; one page holds them all. */
public class GroupChannelListQuery {
  private final GroupChannelListQueryParams params;
  private boolean hasNext = true;

  public GroupChannelListQuery(GroupChannelListQueryParams params) {
    this.params = params;
  }

  public GroupChannelListQueryParams getParams() {
    return params;
  }

  public boolean getHasNext() {
    return hasNext;
  }

  public void next(GroupChannelListQueryResultHandler handler) {
    User me = SendbirdChat.getCurrentUser();
    if (me == null) {
      handler.onResult(null, new SendbirdConnectionRequiredException("No user is connected."));
      return;
    }
    List<GroupChannel> result = new ArrayList<>();
    if (hasNext) {
      for (GroupChannel channel : GroupChannel.allChannels()) {
        if (channel.hasMember(me.getUserId())
            && (params.getIncludeEmpty() || channel.getLastMessage() != null)) {
          result.add(channel);
        }
      }
      if (params.getOrder() == GroupChannelListQueryOrder.LATEST_LAST_MESSAGE) {
        result.sort(Comparator.comparingLong(GroupChannel::getLastActivityAt).reversed());
      }
      hasNext = false;
    }
    handler.onResult(result, null);
  }
}
