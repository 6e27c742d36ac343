/*
 * Declares one entry point that injects dependencies into a SearchAppContentBottomSheet.
 */
package com.dravinix.sendbird.chat.channel.in_app;

public interface SearchAppContentBottomSheet_GeneratedInjector {
  void injectSearchAppContentBottomSheet(SearchAppContentBottomSheet searchAppContentBottomSheet);
}
