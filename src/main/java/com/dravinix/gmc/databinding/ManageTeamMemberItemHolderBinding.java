/*
 * Declares the typed view fields of the manage_team_member_item_holder layout on top of
 * ViewDataBinding, and ManageTeamMemberItemHolderBindingImpl extends it to supply the found views
 * and the dirty tracking. All inflate overloads end in inflateInternal and both bind overloads in
 * ViewDataBinding's bind, each with this one layout id, so changing the layout means changing only
 * those calls. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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

public abstract class ManageTeamMemberItemHolderBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivManageTeamMemberItem;

    @NonNull
    public final LinearLayout llGmcTeamManageLeave;

    @NonNull
    public final LinearLayout llGmcTeamManageRemove;

    @NonNull
    public final LinearLayout llManageTeamMemberItem;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView tvManageTeamMemberItemDepartment;

    @NonNull
    public final TextView tvManageTeamMemberItemName;

    /**
     * Each field is stored exactly as passed; the subclass decides which mapped view goes to which
     * parameter, and ManageTeamMemberItemHolderBindingImpl passes zero for _localFieldCount.
     */
    protected ManageTeamMemberItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivManageTeamMemberItem, LinearLayout llGmcTeamManageLeave, LinearLayout llGmcTeamManageRemove, LinearLayout llManageTeamMemberItem, ShadowLayout shadowLayout, TextView tvManageTeamMemberItemDepartment, TextView tvManageTeamMemberItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivManageTeamMemberItem = ivManageTeamMemberItem;
        this.llGmcTeamManageLeave = llGmcTeamManageLeave;
        this.llGmcTeamManageRemove = llGmcTeamManageRemove;
        this.llManageTeamMemberItem = llManageTeamMemberItem;
        this.shadowLayout = shadowLayout;
        this.tvManageTeamMemberItemDepartment = tvManageTeamMemberItemDepartment;
        this.tvManageTeamMemberItemName = tvManageTeamMemberItemName;
    }

    @NonNull
    public static ManageTeamMemberItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the plain view bindings in this package, this path hands attachToRoot on to
        // inflateInternal instead of calling addView itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageTeamMemberItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.manage_team_member_item_holder, root, attachToRoot, component);
    }

    @NonNull
    public static ManageTeamMemberItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageTeamMemberItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without layout params from a parent and
        // stays detached.
        return inflateInternal(inflater, R.layout.manage_team_member_item_holder, null, false, component);
    }

    @NonNull
    public static ManageTeamMemberItemHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageTeamMemberItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind returns a general binding for the given layout id; the cast
        // narrows it to this type.
        return (ManageTeamMemberItemHolderBinding) bind(component, view, R.layout.manage_team_member_item_holder);
    }
}
