// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQuery;

/** Builds the UIKit view models: a channel's from its url, the channel list's from its query. */
public class ViewModelFactory implements ViewModelProvider.Factory {
  private final Object[] params;

  public ViewModelFactory(Object... params) {
    this.params = params;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (modelClass.isAssignableFrom(ChannelViewModel.class)) {
      return (T) new ChannelViewModel((String) params[0]);
    }
    if (modelClass.isAssignableFrom(ChannelListViewModel.class)) {
      GroupChannelListQuery query = (GroupChannelListQuery) params[0];
      return (T) new ChannelListViewModel(() -> GroupChannel.createMyGroupChannelListQuery(query.getParams()));
    }
    throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
  }
}
