// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.activities.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.MessageUIConfig;
import java.util.LinkedHashMap;
import java.util.Map;

/** A message row; clickableViewMap names its parts that report clicks (ClickableViewIdentifier). */
public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
  protected MessageUIConfig messageUIConfig;
  protected final Map<String, View> clickableViewMap = new LinkedHashMap<>();

  public MessageViewHolder(View itemView) {
    super(itemView);
  }

  public void setMessageUIConfig(MessageUIConfig config) {
    messageUIConfig = config;
  }

  public abstract void bind(BaseChannel channel, BaseMessage message, MessageGroupType messageGroupType);

  public Map<String, View> getClickableViewMap() {
    return clickableViewMap;
  }
}
