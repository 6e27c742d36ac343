// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

/** The channel screen's parts: the message list, the status line and the input. */
public class ChannelModule {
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
  private final MessageListComponent messageListComponent = new MessageListComponent();
  private final MessageInputComponent messageInputComponent = new MessageInputComponent();
  private final StatusComponent statusComponent = new StatusComponent();

  public ChannelModule(Context context, Params params) {
    this.params = params;
  }

  public Params getParams() {
    return params;
  }

  public MessageListComponent getMessageListComponent() {
    return messageListComponent;
  }

  public MessageInputComponent getMessageInputComponent() {
    return messageInputComponent;
  }

  public StatusComponent getStatusComponent() {
    return statusComponent;
  }

  /**
   * The context is used as given rather than wrapped in the theme from params. The root stacks
   * only the list, which takes all leftover height through its weight of 1, then the status line
   * and the input; UIKit's channel module also has a channel header component.
   */
  public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(messageListComponent.onCreateView(context, inflater, root, args),
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    root.addView(statusComponent.onCreateView(context, inflater, root, args));
    root.addView(messageInputComponent.onCreateView(context, inflater, root, args));
    return root;
  }
}
