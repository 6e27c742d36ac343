/*
 * Supplies the found views and dirty tracking for manage_invite_item_holder: the constructor maps
 * the tagged views into an array, passes them to the parent and marks the binding dirty. Dirty
 * state is one long, all bits set at first, 1 after invalidateAll and 0 after executeBindings,
 * which writes nothing to the views; hasPendingBindings reports whether it is non-zero.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.dravinix.gmc.R;

public class ManageInviteItemHolderBindingImpl extends ManageInviteItemHolderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its slot in the bindings array; slot 0 holds the root, so mapBindings is
        // given 5 slots for these 4 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_manage_invite_item, 1);
        sViewsWithIds.put(R.id.tv_manage_invite_item_email, 2);
        sViewsWithIds.put(R.id.ll_manage_invite_item, 3);
        sViewsWithIds.put(R.id.ll_gmc_manage_invite_remove, 4);
    }

    private long mDirtyFlags = -1L;

    public ManageInviteItemHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ManageInviteItemHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by id, not by argument order: llGmcManageInviteRemove is slot 4 and
        // llManageInviteItem is slot 3.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (com.lihang.ShadowLayout) bindings[0], (TextView) bindings[2]);
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored for any id, and true is returned every time.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
