// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class UIKitFragmentFactory {
  public Fragment newChannelListFragment(Bundle args) {
    ChannelListFragment fragment = new ChannelListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public Fragment newChannelFragment(String channelUrl, Bundle args) {
    args.putString(ChannelFragment.KEY_CHANNEL_URL, channelUrl);
    ChannelFragment fragment = new ChannelFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
