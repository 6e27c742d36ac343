/*
 * Gives typed access to the card and two text views of one inflated layout, so callers skip
 * repeated view lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * can also be called on a view that was inflated elsewhere. bind checks every required child and
 * throws a NullPointerException naming the first one missing.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravinix.gmc.R;

public final class ItemShareTheLoveReferralsHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardPendingInviteItem;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView referralEmailTextView;

    private ItemShareTheLoveReferralsHolderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardPendingInviteItem, @NonNull TextView dateTextView, @NonNull TextView referralEmailTextView) {
        this.rootView = rootView;
        this.cardPendingInviteItem = cardPendingInviteItem;
        this.dateTextView = dateTextView;
        this.referralEmailTextView = referralEmailTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareTheLoveReferralsHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareTheLoveReferralsHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_share_the_love_referrals_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareTheLoveReferralsHolderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null result breaks out of this block with id still
        // naming the missing view; with no dateTextView child, the message ends in id/dateTextView
        // and referralEmailTextView is never searched.
        missingId:
        {
            id = R.id.card_pending_invite_item;
            MaterialCardView cardPendingInviteItem = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardPendingInviteItem == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.referralEmailTextView;
            TextView referralEmailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referralEmailTextView == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ItemShareTheLoveReferralsHolderBinding((ConstraintLayout) rootView, cardPendingInviteItem, dateTextView, referralEmailTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
