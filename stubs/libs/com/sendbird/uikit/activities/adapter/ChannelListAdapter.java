// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.activities.adapter;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import java.util.ArrayList;
import java.util.List;

/** The connected user's channels; a row shows the channel's name and last message. */
public class ChannelListAdapter extends RecyclerView.Adapter<BaseViewHolder<GroupChannel>> {
  private List<GroupChannel> items = new ArrayList<>();
  private OnItemClickListener<GroupChannel> onItemClickListener;
  private OnItemLongClickListener<GroupChannel> onItemLongClickListener;

  public void setItems(List<GroupChannel> channels) {
    items = new ArrayList<>(channels);
    notifyDataSetChanged();
  }

  public List<GroupChannel> getItems() {
    return new ArrayList<>(items);
  }

  public GroupChannel getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public BaseViewHolder<GroupChannel> onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each row here is a bare TextView holding the channel name and the last message's text, where
    // UIKit's channel preview row also shows the cover image, unread count and time of the last
    // message.
    return new BaseViewHolder<GroupChannel>(new TextView(parent.getContext())) {
      @Override
      public void bind(GroupChannel channel) {
        BaseMessage last = channel.getLastMessage();
        ((TextView) itemView).setText(channel.getName() + "\n" + (last == null ? "" : last.getMessage()));
      }
    };
  }

  @Override
  public void onBindViewHolder(BaseViewHolder<GroupChannel> holder, int position) {
    GroupChannel channel = getItem(position);
    holder.bind(channel);
    holder.itemView.setOnClickListener(v -> {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(v, holder.getAdapterPosition(), channel);
      }
    });
    holder.itemView.setOnLongClickListener(v -> {
      if (onItemLongClickListener == null) {
        return false;
      }
      onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition(), channel);
      return true;
    });
  }

  public void setOnItemClickListener(OnItemClickListener<GroupChannel> listener) {
    onItemClickListener = listener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener<GroupChannel> listener) {
    onItemLongClickListener = listener;
  }
}
