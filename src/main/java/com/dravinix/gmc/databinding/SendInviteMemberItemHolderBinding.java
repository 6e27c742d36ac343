/*
 * Gives typed access to the image view and text view of the send_invite_member_item_holder layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout and call bind. bind
 * finds the two children by id and throws a NullPointerException naming whichever is missing
 * first.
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

import com.dravinix.gmc.R;

public final class SendInviteMemberItemHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSendInviteMemberItem;

    @NonNull
    public final TextView tvSendInviteMemberItem;

    private SendInviteMemberItemHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendInviteMemberItem, @NonNull TextView tvSendInviteMemberItem) {
        this.rootView = rootView;
        this.ivSendInviteMemberItem = ivSendInviteMemberItem;
        this.tvSendInviteMemberItem = tvSendInviteMemberItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendInviteMemberItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendInviteMemberItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater; attaching happens through addView,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.send_invite_member_item_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendInviteMemberItemHolderBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the current lookup, so if the image view is missing the message ends
        // in id/iv_send_invite_member_item and the text view is never searched.
        missingId:
        {
            id = R.id.iv_send_invite_member_item;
            ImageView ivSendInviteMemberItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSendInviteMemberItem == null) {
                break missingId;
            }

            id = R.id.tv_send_invite_member_item;
            TextView tvSendInviteMemberItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendInviteMemberItem == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new SendInviteMemberItemHolderBinding((LinearLayout) rootView, ivSendInviteMemberItem, tvSendInviteMemberItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
