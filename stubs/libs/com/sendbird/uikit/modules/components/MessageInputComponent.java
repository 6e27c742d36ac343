// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sendbird.uikit.widgets.MessageInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The input of a channel: the text to send and the add button. */
public class MessageInputComponent {
  private MessageInputView inputView;
  private Function1<String, Unit> onSendClickListener;
  private View.OnClickListener onAddClickListener;

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    inputView = new MessageInputView(context);
    inputView.setOnSendClickListener(onSendClickListener);
    inputView.setOnAddClickListener(onAddClickListener);
    return inputView;
  }

  public View getRootView() {
    return inputView;
  }

  public void setOnSendClickListener(Function1<String, Unit> listener) {
    onSendClickListener = listener;
    if (inputView != null) {
      inputView.setOnSendClickListener(listener);
    }
  }

  public void setOnAddClickListener(View.OnClickListener listener) {
    onAddClickListener = listener;
    if (inputView != null) {
      inputView.setOnAddClickListener(listener);
    }
  }
}
