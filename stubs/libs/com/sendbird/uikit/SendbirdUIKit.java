// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit;

import android.content.Context;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.DisconnectHandler;
import com.sendbird.android.user.User;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.fragments.UIKitFragmentFactory;
import com.sendbird.uikit.interfaces.UserInfo;

public final class SendbirdUIKit {
  public enum LogLevel { ALL, INFO, WARN, ERROR }

  public enum ThemeMode { Light, Dark }

  private static SendbirdUIKitAdapter adapter;
  private static ThemeMode themeMode = ThemeMode.Light;
  private static LogLevel logLevel = LogLevel.WARN;
  private static UIKitFragmentFactory fragmentFactory = new UIKitFragmentFactory();
  private static boolean useChannelListTypingIndicators;

  private SendbirdUIKit() {
  }

  /** Keeps the app's adapter; the in-process chat needs no migration, so init succeeds at once. */
  public static void init(SendbirdUIKitAdapter uikitAdapter, Context context) {
    adapter = uikitAdapter;
    uikitAdapter.getInitResultHandler().onInitSucceed();
  }

  /** Connects the adapter's user to the chat; null before init. */
  public static User connect() {
    if (adapter == null) {
      return null;
    }
    UserInfo info = adapter.getUserInfo();
    return SendbirdChat.connect(info.getUserId(), info.getNickname(), info.getProfileUrl());
  }

  public static void disconnect(DisconnectHandler handler) {
    SendbirdChat.disconnect();
    if (handler != null) {
      handler.onDisconnected();
    }
  }

  public static void setLogLevel(LogLevel level) {
    logLevel = level;
  }

  public static LogLevel getLogLevel() {
    return logLevel;
  }

  public static void setDefaultThemeMode(ThemeMode mode) {
    themeMode = mode;
  }

  public static boolean isDarkMode() {
    return themeMode == ThemeMode.Dark;
  }

  public static void setUIKitFragmentFactory(UIKitFragmentFactory factory) {
    fragmentFactory = factory;
  }

  public static UIKitFragmentFactory getFragmentFactory() {
    return fragmentFactory;
  }

  /** The in-process chat has no typing events, so the indicators never show. */
  public static void setUseChannelListTypingIndicators(boolean use) {
    useChannelListTypingIndicators = use;
  }
}
