// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The status line of a channel screen, hidden while there is nothing to tell. */
public class StatusComponent {
  private TextView statusView;

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    statusView = new TextView(context);
    statusView.setVisibility(View.GONE);
    return statusView;
  }

  public View getRootView() {
    return statusView;
  }
}
