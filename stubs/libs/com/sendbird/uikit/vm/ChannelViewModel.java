// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.user.User;
import com.sendbird.uikit.model.ChannelMessageData;
import java.util.Collections;
import java.util.List;

/** A channel and its messages, kept up to date as the channel gets messages. */
public class ChannelViewModel extends ViewModel {
  private final String channelUrl;
  private final String handlerId = "ChannelViewModel@" + System.identityHashCode(this);
  private GroupChannel channel;
  private final MutableLiveData<ChannelMessageData> messageList = new MutableLiveData<>();
  private final MutableLiveData<List<User>> typingMembers = new MutableLiveData<>(Collections.emptyList());

  public ChannelViewModel(String channelUrl) {
    this.channelUrl = channelUrl;
    SendbirdChat.addChannelHandler(handlerId, new GroupChannelHandler() {
      @Override
      public void onMessageReceived(BaseChannel from, BaseMessage message) {
        if (channel != null && from.getUrl().equals(channel.getUrl())) {
          channel.markAsRead();
          LiveDataValues.set(messageList, new ChannelMessageData(channel.getMessages()));
        }
      }
    });
  }

  /** Finds the channel; true when it exists. Its messages then go to the message list. */
  public boolean load() {
    GroupChannel.getChannel(channelUrl, (found, e) -> channel = found);
    if (channel != null) {
      channel.markAsRead();
      LiveDataValues.set(messageList, new ChannelMessageData(channel.getMessages()));
    }
    return channel != null;
  }

  public GroupChannel getChannel() {
    return channel;
  }

  public LiveData<ChannelMessageData> getMessageList() {
    return messageList;
  }

  /** The in-process chat has no typing events: always empty. */
  public LiveData<List<User>> getTypingMembers() {
    return typingMembers;
  }

  public void sendUserMessage(UserMessageCreateParams params) {
    if (channel != null) {
      channel.sendUserMessage(params, null);
    }
  }

  @Override
  protected void onCleared() {
    SendbirdChat.removeChannelHandler(handlerId);
  }
}
