// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.channel;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.exception.SendbirdConnectionRequiredException;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.GroupChannelListQueryParams;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps every group channel of the in-process chat in one static map keyed by url, each channel
 * with its members, last message and per-member unread counts. Adding a message counts it as
 * unread for each member except its sender (for all members when the sender is null), then tells
 * the channel handlers once the lock is released.
 */
public class GroupChannel extends BaseChannel {
  private static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
  private final List<Member> members = new ArrayList<>();
  private BaseMessage lastMessage;
  /** Per member id: messages of others since the member last read the channel. */
  private final Map<String, Integer> unread = new LinkedHashMap<>();

  private GroupChannel(String url, String name, String customType) {
    super(url, name, customType);
  }

  /** Opens a channel of the connected user and the given users. */
  public static void createChannel(GroupChannelCreateParams params, GroupChannelCallbackHandler handler) {
    User me = SendbirdChat.getCurrentUser();
    if (me == null) {
      handler.onResult(null, new SendbirdConnectionRequiredException("No user is connected."));
      return;
    }
    List<String> userIds = new ArrayList<>(params.getUserIds());
    userIds.add(0, me.getUserId());
    handler.onResult(createChannel(userIds, params.getName(), params.getCustomType()), null);
  }

  /** Sendbird's platform API, which the app's backend calls: opens a channel of the given users, each once. */
  public static GroupChannel createChannel(List<String> userIds, String name, String customType) {
    GroupChannel channel = new GroupChannel("sendbird_group_channel_" + UUID.randomUUID(), name, customType);
    for (String userId : new LinkedHashSet<>(userIds)) {
      channel.members.add(new Member(SendbirdChat.getUser(userId)));
    }
    synchronized (GroupChannel.class) {
      channels.put(channel.getUrl(), channel);
    }
    return channel;
  }

  public static void getChannel(String channelUrl, GroupChannelCallbackHandler handler) {
    GroupChannel channel;
    synchronized (GroupChannel.class) {
      channel = channels.get(channelUrl);
    }
    if (channel == null) {
      handler.onResult(null, new SendbirdException("Channel not found: " + channelUrl,
          SendbirdException.CHANNEL_NOT_FOUND));
    } else {
      handler.onResult(channel, null);
    }
  }

  public static GroupChannelListQuery createMyGroupChannelListQuery(GroupChannelListQueryParams params) {
    return new GroupChannelListQuery(params);
  }

  public static synchronized List<GroupChannel> allChannels() {
    return new ArrayList<>(channels.values());
  }

  public List<Member> getMembers() {
    return new ArrayList<>(members);
  }

  public boolean hasMember(String userId) {
    for (Member member : members) {
      if (member.getUserId().equals(userId)) {
        return true;
      }
    }
    return false;
  }

  public synchronized BaseMessage getLastMessage() {
    return lastMessage;
  }

  /** The time of the last message, or of the channel's creation when it has none. */
  public synchronized long getLastActivityAt() {
    return lastMessage == null ? getCreatedAt() : lastMessage.getCreatedAt();
  }

  public synchronized int getUnreadMessageCount() {
    User me = SendbirdChat.getCurrentUser();
    Integer count = me == null ? null : unread.get(me.getUserId());
    return count == null ? 0 : count;
  }

  public synchronized void markAsRead() {
    User me = SendbirdChat.getCurrentUser();
    if (me != null) {
      unread.remove(me.getUserId());
    }
  }

  @Override
  protected void addMessage(BaseMessage message) {
    synchronized (this) {
      super.addMessage(message);
      lastMessage = message;
      for (Member member : members) {
        if (message.getSender() == null || !member.getUserId().equals(message.getSender().getUserId())) {
          Integer count = unread.get(member.getUserId());
          unread.put(member.getUserId(), count == null ? 1 : count + 1);
        }
      }
    }
    deliver(message);
  }
}
