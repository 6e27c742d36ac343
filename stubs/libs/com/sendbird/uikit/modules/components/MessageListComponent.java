// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import java.util.ArrayList;
import java.util.List;

/** The list of a channel's messages. */
public class MessageListComponent {
  public static class Params {
    private boolean useUserProfile = true;

    public void setUseUserProfile(boolean use) {
      useUserProfile = use;
    }

    public boolean getUseUserProfile() {
      return useUserProfile;
    }
  }

  private final Params params = new Params();
  private PagerRecyclerView recyclerView;
  private MessageListAdapter adapter;
  private List<BaseMessage> messages = new ArrayList<>();

  public Params getParams() {
    return params;
  }

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    recyclerView = new PagerRecyclerView(context);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setStackFromEnd(true);
    recyclerView.setLayoutManager(layoutManager);
    if (adapter != null) {
      recyclerView.setAdapter(adapter);
    }
    return recyclerView;
  }

  public View getRootView() {
    return recyclerView;
  }

  /** Shows the messages last given in this adapter too. */
  public void setAdapter(MessageListAdapter adapter) {
    this.adapter = adapter;
    adapter.setItems(messages);
    if (recyclerView != null) {
      recyclerView.setAdapter(adapter);
    }
  }

  public MessageListAdapter getAdapter() {
    return adapter;
  }

  public void notifyDataSetChanged(List<BaseMessage> messages) {
    this.messages = new ArrayList<>(messages);
    if (adapter != null) {
      adapter.setItems(messages);
      // This scrolls to the newest message on every update, even after the user has scrolled up,
      // and an empty list gives position 0. UIKit keeps the position in that case and shows a
      // new-message tooltip instead.
      recyclerView.scrollToPosition(Math.max(0, messages.size() - 1));
    }
  }
}
