// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.activities.adapter.ChannelListAdapter;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import java.util.ArrayList;
import java.util.List;

/** The list of the connected user's channels. */
public class ChannelListComponent {
  private PagerRecyclerView recyclerView;
  private ChannelListAdapter adapter = new ChannelListAdapter();
  private List<GroupChannel> channels = new ArrayList<>();
  private OnItemClickListener<GroupChannel> onItemClickListener;
  private OnItemLongClickListener<GroupChannel> onItemLongClickListener;

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    recyclerView = new PagerRecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    return recyclerView;
  }

  public View getRootView() {
    return recyclerView;
  }

  /** Shows the channels last given in this adapter too, with the item listeners set here. */
  public void setAdapter(ChannelListAdapter adapter) {
    this.adapter = adapter;
    adapter.setOnItemClickListener(onItemClickListener);
    adapter.setOnItemLongClickListener(onItemLongClickListener);
    adapter.setItems(channels);
    if (recyclerView != null) {
      recyclerView.setAdapter(adapter);
    }
  }

  public ChannelListAdapter getAdapter() {
    return adapter;
  }

  public void setOnItemClickListener(OnItemClickListener<GroupChannel> listener) {
    onItemClickListener = listener;
    adapter.setOnItemClickListener(listener);
  }

  public void setOnItemLongClickListener(OnItemLongClickListener<GroupChannel> listener) {
    onItemLongClickListener = listener;
    adapter.setOnItemLongClickListener(listener);
  }

  public void notifyDataSetChanged(List<GroupChannel> channels) {
    this.channels = new ArrayList<>(channels);
    adapter.setItems(channels);
  }
}
