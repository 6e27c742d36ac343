/*
 * Declares the hook through which Hilt injects dependencies into a ChatChannelActivity.
 */
package com.dravinix.sendbird.chat.channel;

public interface ChatChannelActivity_GeneratedInjector {
  void injectChatChannelActivity(ChatChannelActivity chatChannelActivity);
}
