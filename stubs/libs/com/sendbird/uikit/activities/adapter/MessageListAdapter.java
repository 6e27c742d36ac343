// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder;
import com.sendbird.uikit.activities.viewholder.MessageType;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.activities.viewholder.MessageViewHolderFactory;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.interfaces.OnIdentifiableItemClickListener;
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener;
import com.sendbird.uikit.model.MessageUIConfig;
import com.sendbird.uikit.utils.MessageUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The messages of a channel, oldest first, one stock row per message type. */
public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {
  private final GroupChannel channel;
  private final MessageUIConfig messageUIConfig = new MessageUIConfig();
  private List<BaseMessage> items = new ArrayList<>();
  private OnIdentifiableItemClickListener<BaseMessage> listItemClickListener;
  private OnIdentifiableItemLongClickListener<BaseMessage> listItemLongClickListener;

  public MessageListAdapter(GroupChannel channel) {
    this.channel = channel;
  }

  public void setItems(List<BaseMessage> messages) {
    items = new ArrayList<>(messages);
    notifyDataSetChanged();
  }

  public BaseMessage getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    BaseMessage message = getItem(position);
    if (message instanceof UserMessage) {
      return (MessageUtils.isMine(message) ? MessageType.VIEW_TYPE_USER_MESSAGE_ME
          : MessageType.VIEW_TYPE_USER_MESSAGE_OTHER).getValue();
    }
    return MessageType.VIEW_TYPE_ADMIN_MESSAGE.getValue();
  }

  @Override
  public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    MessageViewHolder holder = MessageViewHolderFactory.createViewHolder(
        LayoutInflater.from(parent.getContext()), parent, MessageType.from(viewType), true);
    holder.setMessageUIConfig(messageUIConfig);
    for (Map.Entry<String, View> entry : holder.getClickableViewMap().entrySet()) {
      entry.getValue().setOnClickListener(v -> {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && getOnListItemClickListener() != null) {
          getOnListItemClickListener().onIdentifiableItemClick(v, entry.getKey(), position, getItem(position));
        }
      });
      entry.getValue().setOnLongClickListener(v -> {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || getOnListItemLongClickListener() == null) {
          return false;
        }
        getOnListItemLongClickListener().onIdentifiableItemLongClick(v, entry.getKey(), position, getItem(position));
        return true;
      });
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(MessageViewHolder holder, int position) {
    BaseMessage message = getItem(position);
    // Every message is drawn as a single ungrouped row here, whereas UIKit groups consecutive
    // messages from one sender into head, body and tail rows.
    holder.bind(channel, message, MessageGroupType.GROUPING_TYPE_SINGLE);
    if (holder instanceof GroupChannelMessageViewHolder) {
      ((GroupChannelMessageViewHolder) holder).setEmojiReaction(message.getReactions(), null, null, null);
    }
  }

  public MessageUIConfig getMessageUIConfig() {
    return messageUIConfig;
  }

  public OnIdentifiableItemClickListener<BaseMessage> getOnListItemClickListener() {
    return listItemClickListener;
  }

  public void setOnListItemClickListener(OnIdentifiableItemClickListener<BaseMessage> listener) {
    listItemClickListener = listener;
  }

  public OnIdentifiableItemLongClickListener<BaseMessage> getOnListItemLongClickListener() {
    return listItemLongClickListener;
  }

  public void setOnListItemLongClickListener(OnIdentifiableItemLongClickListener<BaseMessage> listener) {
    listItemLongClickListener = listener;
  }
}
