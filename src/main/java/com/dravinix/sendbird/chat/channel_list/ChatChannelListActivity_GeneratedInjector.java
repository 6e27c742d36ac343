/*
 * Declares one entry point that injects dependencies into a ChatChannelListActivity.
 */
package com.dravinix.sendbird.chat.channel_list;

public interface ChatChannelListActivity_GeneratedInjector {
  void injectChatChannelListActivity(ChatChannelListActivity chatChannelListActivity);
}
