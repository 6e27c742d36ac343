/*
 * Wraps the view_empty_ticket_message layout, which needs no child lookup: inflate() creates the
 * tree and bind() only checks and casts its root.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dravinix.sendbird.R;

/**
 * Holds view_empty_ticket_message, shown while a concierge ticket has no message; the layout has
 * no view with an id.
 */
public final class ViewEmptyTicketMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ViewEmptyTicketMessageBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewEmptyTicketMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyTicketMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only layout params come from the parent here. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_empty_ticket_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewEmptyTicketMessageBinding bind(View rootView) {
    // With no child lookup to fail, a null root is caught directly and reported with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ViewEmptyTicketMessageBinding((LinearLayout) rootView);
  }
}
