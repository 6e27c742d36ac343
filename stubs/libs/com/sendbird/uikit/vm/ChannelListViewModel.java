// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.message.BaseMessage;
import java.util.List;
import java.util.function.Supplier;

/** The channels a query finds, run again whenever a channel gets a message. */
public class ChannelListViewModel extends ViewModel {
  private final Supplier<GroupChannelListQuery> queries;
  private final String handlerId = "ChannelListViewModel@" + System.identityHashCode(this);
  private final MutableLiveData<List<GroupChannel>> channelList = new MutableLiveData<>();

  /** newQuery gives a fresh query of the same channels for each load. */
  public ChannelListViewModel(Supplier<GroupChannelListQuery> newQuery) {
    this.queries = newQuery;
    SendbirdChat.addChannelHandler(handlerId, new GroupChannelHandler() {
      @Override
      public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        loadInitial();
      }
    });
  }

  public void loadInitial() {
    queries.get().next((channels, e) -> {
      if (e == null) {
        LiveDataValues.set(channelList, channels);
      }
    });
  }

  public LiveData<List<GroupChannel>> getChannelList() {
    return channelList;
  }

  @Override
  protected void onCleared() {
    SendbirdChat.removeChannelHandler(handlerId);
  }
}
