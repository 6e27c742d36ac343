// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.sendbird.uikit.modules.components.ChannelListComponent;

/** The channel-list screen's parts: the list of channels. */
public class ChannelListModule {
  public static class Params {
    private final int theme;

    public Params(Context context, int themeResId) {
      this.theme = themeResId;
    }

    public int getTheme() {
      return theme;
    }
  }

  private final Params params;
  private final ChannelListComponent channelListComponent = new ChannelListComponent();

  public ChannelListModule(Context context, Params params) {
    this.params = params;
  }

  public Params getParams() {
    return params;
  }

  public ChannelListComponent getChannelListComponent() {
    return channelListComponent;
  }

  public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
    FrameLayout root = new FrameLayout(context);
    root.addView(channelListComponent.onCreateView(context, inflater, root, args));
    return root;
  }
}
