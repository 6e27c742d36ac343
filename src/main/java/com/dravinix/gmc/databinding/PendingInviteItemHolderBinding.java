/*
 * Gives typed access to the views of the pending_invite_item_holder layout: five avatar images,
 * their container, a guideline, two image views and a text view. Both inflate overloads inflate
 * that layout and pass its root to bind, which can also be used on a view inflated elsewhere. bind
 * looks up each child in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a binding exists only when every view is present. The root is a MaterialCardView
 * and is exposed twice, through getRoot() and through cardPendingInviteItem.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.gmc.R;

public final class PendingInviteItemHolderBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView avatar1;

    @NonNull
    public final ShapeableImageView avatar2;

    @NonNull
    public final ShapeableImageView avatar3;

    @NonNull
    public final ShapeableImageView avatar4;

    @NonNull
    public final ShapeableImageView avatar5;

    @NonNull
    public final ConstraintLayout blockAvatar;

    @NonNull
    public final MaterialCardView cardPendingInviteItem;

    @NonNull
    public final Guideline glGmcPendingInviteItem;

    @NonNull
    public final ImageView ivGmcPendingInviteAccept;

    @NonNull
    public final ImageView ivGmcPendingInviteReject;

    @NonNull
    public final TextView tvPendingInviteItemTeamname;

    /**
     * The fields are final and set once, so a binding keeps pointing at the views it was built
     * from even if the view tree is changed later.
     */
    private PendingInviteItemHolderBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView avatar1, @NonNull ShapeableImageView avatar2, @NonNull ShapeableImageView avatar3, @NonNull ShapeableImageView avatar4, @NonNull ShapeableImageView avatar5, @NonNull ConstraintLayout blockAvatar, @NonNull MaterialCardView cardPendingInviteItem, @NonNull Guideline glGmcPendingInviteItem, @NonNull ImageView ivGmcPendingInviteAccept, @NonNull ImageView ivGmcPendingInviteReject, @NonNull TextView tvPendingInviteItemTeamname) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.avatar5 = avatar5;
        this.blockAvatar = blockAvatar;
        this.cardPendingInviteItem = cardPendingInviteItem;
        this.glGmcPendingInviteItem = glGmcPendingInviteItem;
        this.ivGmcPendingInviteAccept = ivGmcPendingInviteAccept;
        this.ivGmcPendingInviteReject = ivGmcPendingInviteReject;
        this.tvPendingInviteItemTeamname = tvPendingInviteItemTeamname;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PendingInviteItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PendingInviteItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches; attaching is done by
        // addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pending_invite_item_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PendingInviteItemHolderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of this block leaves it naming the
        // missing view. With avatar_3 absent, avatar_1 and avatar_2 are found, id becomes
        // R.id.avatar_3, the lookup returns null and the message ends in id/avatar_3; the later
        // views are never searched.
        missingId:
        {
            id = R.id.avatar_1;
            ShapeableImageView avatar1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.avatar_2;
            ShapeableImageView avatar2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.avatar_3;
            ShapeableImageView avatar3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }

            id = R.id.avatar_4;
            ShapeableImageView avatar4 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar4 == null) {
                break missingId;
            }

            id = R.id.avatar_5;
            ShapeableImageView avatar5 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar5 == null) {
                break missingId;
            }

            id = R.id.blockAvatar;
            ConstraintLayout blockAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (blockAvatar == null) {
                break missingId;
            }

            // The card is the root itself, not a child, and ViewBindings.findChildViewById only
            // searches below the view it is given, so the card is taken by casting instead of by
            // lookup. The cast throws ClassCastException if the root is not a MaterialCardView.
            MaterialCardView cardPendingInviteItem = (MaterialCardView) rootView;

            id = R.id.gl_gmc_pending_invite_item;
            Guideline glGmcPendingInviteItem = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glGmcPendingInviteItem == null) {
                break missingId;
            }

            id = R.id.iv_gmc_pending_invite_accept;
            ImageView ivGmcPendingInviteAccept = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGmcPendingInviteAccept == null) {
                break missingId;
            }

            id = R.id.iv_gmc_pending_invite_reject;
            ImageView ivGmcPendingInviteReject = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGmcPendingInviteReject == null) {
                break missingId;
            }

            id = R.id.tv_pending_invite_item_teamname;
            TextView tvPendingInviteItemTeamname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPendingInviteItemTeamname == null) {
                break missingId;
            }

            // rootView and cardPendingInviteItem are the same object here, so getRoot() and the
            // cardPendingInviteItem field return the same card.
            return new PendingInviteItemHolderBinding((MaterialCardView) rootView, avatar1, avatar2, avatar3, avatar4, avatar5, blockAvatar, cardPendingInviteItem, glGmcPendingInviteItem, ivGmcPendingInviteAccept, ivGmcPendingInviteReject, tvPendingInviteItemTeamname);
        }
        // getResourceName gives the full package:id/entry form of the id that was last looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
