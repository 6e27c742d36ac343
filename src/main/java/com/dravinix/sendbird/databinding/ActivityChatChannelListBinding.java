/*
 * Holds typed references to the views of the activity_chat_channel_list layout: a LinearLayout
 * root with a bottom navigation view and a frame container. inflate builds the layout and passes
 * its root to bind. bind looks up each required child by id and throws if any is absent, so a
 * binding it returns has no null fields.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dravinix.sendbird.R;

public final class ActivityChatChannelListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BottomNavigationView navView;

  public final FrameLayout sbFragmentContainer;

  private ActivityChatChannelListBinding(LinearLayout rootView,
      BottomNavigationView navView, FrameLayout sbFragmentContainer) {
    this.rootView = rootView;
    this.navView = navView;
    this.sbFragmentContainer = sbFragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityChatChannelListBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityChatChannelListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when not attaching, so the inflater can derive the root's layout
    // params from it; attaching is then done by hand. If attachToParent is true and the parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.activity_chat_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * nav_view is checked before sb_fragment_container, so if both are missing the message names
   * nav_view.
   */
  public static ActivityChatChannelListBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.sb_fragment_container;
      FrameLayout sbFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbFragmentContainer == null) {
        break missingId;
      }

      return new ActivityChatChannelListBinding((LinearLayout) rootView, navView,
          sbFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
