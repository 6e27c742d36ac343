/*
 * Declares the typed view fields of the manage_invite_item_holder layout on top of
 * ViewDataBinding, and ManageInviteItemHolderBindingImpl extends it to supply the found views and
 * the dirty tracking. Every inflate overload ends in inflateInternal and both bind overloads end
 * in ViewDataBinding's bind, each with this one layout id, so the layout is chosen only in those
 * calls. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.dravinix.gmc.R;

public abstract class ManageInviteItemHolderBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivManageInviteItem;

    @NonNull
    public final LinearLayout llGmcManageInviteRemove;

    @NonNull
    public final LinearLayout llManageInviteItem;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView tvManageInviteItemEmail;

    /**
     * Each field is stored exactly as passed; the subclass decides which mapped view goes to which
     * parameter, and ManageInviteItemHolderBindingImpl passes zero for _localFieldCount.
     */
    protected ManageInviteItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivManageInviteItem, LinearLayout llGmcManageInviteRemove, LinearLayout llManageInviteItem, ShadowLayout shadowLayout, TextView tvManageInviteItemEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivManageInviteItem = ivManageInviteItem;
        this.llGmcManageInviteRemove = llGmcManageInviteRemove;
        this.llManageInviteItem = llManageInviteItem;
        this.shadowLayout = shadowLayout;
        this.tvManageInviteItemEmail = tvManageInviteItemEmail;
    }

    @NonNull
    public static ManageInviteItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the plain view bindings in this package, this path hands attachToRoot on to
        // inflateInternal instead of calling addView itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageInviteItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.manage_invite_item_holder, root, attachToRoot, component);
    }

    @NonNull
    public static ManageInviteItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageInviteItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a parent and stays detached.
        return inflateInternal(inflater, R.layout.manage_invite_item_holder, null, false, component);
    }

    @NonNull
    public static ManageInviteItemHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageInviteItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind returns a general binding for the given layout id; the cast
        // narrows it to this type.
        return (ManageInviteItemHolderBinding) bind(component, view, R.layout.manage_invite_item_holder);
    }
}
