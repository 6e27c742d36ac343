/*
 * Holds final references to the five views of the dialog_gmc layout under a LinearLayout root: two
 * buttons, a close image and two text views. inflate builds the layout and passes its root to
 * bind. bind looks up each view by id in constructor-parameter order, then either builds the
 * binding or throws a NullPointerException naming the first id it could not find. No listener,
 * text or visibility is set here.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.gmc.R;

public final class DialogGmcBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout with another root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDialogAcceptRejectInviteNegative;

  @NonNull
  public final MaterialButton buttonDialogAcceptRejectInvitePositive;

  @NonNull
  public final ImageView ivDialogAcceptRejectInviteClose;

  @NonNull
  public final TextView tvDialogAcceptRejectInviteSubtitle;

  @NonNull
  public final TextView tvDialogAcceptRejectInviteTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * non-null once constructed.
   */
  private DialogGmcBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDialogAcceptRejectInviteNegative,
      @NonNull MaterialButton buttonDialogAcceptRejectInvitePositive,
      @NonNull ImageView ivDialogAcceptRejectInviteClose,
      @NonNull TextView tvDialogAcceptRejectInviteSubtitle,
      @NonNull TextView tvDialogAcceptRejectInviteTitle) {
    this.rootView = rootView;
    this.buttonDialogAcceptRejectInviteNegative = buttonDialogAcceptRejectInviteNegative;
    this.buttonDialogAcceptRejectInvitePositive = buttonDialogAcceptRejectInvitePositive;
    this.ivDialogAcceptRejectInviteClose = ivDialogAcceptRejectInviteClose;
    this.tvDialogAcceptRejectInviteSubtitle = tvDialogAcceptRejectInviteSubtitle;
    this.tvDialogAcceptRejectInviteTitle = tvDialogAcceptRejectInviteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind always gets the layout's own
    // root while parent still supplies layout params. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gmc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the resource that was missing. Example: if the close image is
    // absent, the two button lookups pass, id becomes R.id.iv_dialog_accept_reject_invite_close,
    // and the thrown message ends with that entry's name.
    missingId: {
      id = R.id.button_dialog_accept_reject_invite_negative;
      MaterialButton buttonDialogAcceptRejectInviteNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogAcceptRejectInviteNegative == null) {
        break missingId;
      }

      id = R.id.button_dialog_accept_reject_invite_positive;
      MaterialButton buttonDialogAcceptRejectInvitePositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogAcceptRejectInvitePositive == null) {
        break missingId;
      }

      id = R.id.iv_dialog_accept_reject_invite_close;
      ImageView ivDialogAcceptRejectInviteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAcceptRejectInviteClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_accept_reject_invite_subtitle;
      TextView tvDialogAcceptRejectInviteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAcceptRejectInviteSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_accept_reject_invite_title;
      TextView tvDialogAcceptRejectInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAcceptRejectInviteTitle == null) {
        break missingId;
      }

      return new DialogGmcBinding((LinearLayout) rootView, buttonDialogAcceptRejectInviteNegative,
          buttonDialogAcceptRejectInvitePositive, ivDialogAcceptRejectInviteClose,
          tvDialogAcceptRejectInviteSubtitle, tvDialogAcceptRejectInviteTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
