// Stand-in for the Sendbird Chat SDK 4.x (com.sendbird.android, not served): an in-process chat whose
// users, group channels and messages live in memory in this process.
package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;

/** Added with SendbirdChat.addChannelHandler; hears of every message a channel gets. */
public abstract class BaseChannelHandler {
  public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);
}
