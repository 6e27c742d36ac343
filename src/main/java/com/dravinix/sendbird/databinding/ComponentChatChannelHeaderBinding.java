/*
 * Turns an inflated chat top bar into typed view references. Both inflate overloads inflate the
 * layout detached, attach it only on request and pass it to bind. bind finds six child views by id
 * and builds the instance only when all six are found. Callers therefore get either a complete
 * binding or an exception naming the first id that was missing.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

/**
 * Holds the views of component_chat_channel_header, the chat screen's top bar. After bind()
 * returns, every field is non-null.
 */
public final class ComponentChatChannelHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final ImageButton callButton;

  public final ImageView channelImageView;

  public final ImageButton infoButton;

  public final TextView title;

  public final TextView typingTextView;

  private ComponentChatChannelHeaderBinding(ConstraintLayout rootView, ImageButton backButton,
      ImageButton callButton, ImageView channelImageView, ImageButton infoButton, TextView title,
      TextView typingTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.callButton = callButton;
    this.channelImageView = channelImageView;
    this.infoButton = infoButton;
    this.title = title;
    this.typingTextView = typingTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller adds it.
   */
  public static ComponentChatChannelHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentChatChannelHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below, so bind sees the same root whether or not the view is
    // attached; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.component_chat_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a ConstraintLayout, or the final cast throws
   * ClassCastException. For example, if callButton is absent, backButton is found, id becomes
   * R.id.callButton, the break skips the constructor, and the message carries callButton's
   * resource name.
   */
  public static ComponentChatChannelHeaderBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.callButton;
      ImageButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.channelImageView;
      ImageView channelImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelImageView == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typingTextView;
      TextView typingTextView = ViewBindings.findChildViewById(rootView, id);
      if (typingTextView == null) {
        break missingId;
      }

      return new ComponentChatChannelHeaderBinding((ConstraintLayout) rootView, backButton,
          callButton, channelImageView, infoButton, title, typingTextView);
    }
    // Reached only through a break; a full set of views returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
