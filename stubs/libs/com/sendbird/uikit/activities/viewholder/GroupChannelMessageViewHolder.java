// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.activities.viewholder;

import android.view.View;
import com.sendbird.android.message.Reaction;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import java.util.List;

/** A message row of a group channel, which shows the message's reactions. */
public abstract class GroupChannelMessageViewHolder extends MessageViewHolder {
  public GroupChannelMessageViewHolder(View itemView) {
    super(itemView);
  }

  public abstract void setEmojiReaction(List<Reaction> reactionList,
      OnItemClickListener<String> emojiReactionClickListener,
      OnItemLongClickListener<String> emojiReactionLongClickListener,
      View.OnClickListener moreButtonClickListener);
}
