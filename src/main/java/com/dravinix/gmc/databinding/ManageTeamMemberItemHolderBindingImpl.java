/*
 * Supplies the found views and dirty tracking for manage_team_member_item_holder: the constructor
 * maps the six tagged views and the root into a seven-slot array, passes them to the parent, then
 * marks everything dirty. Dirty state is one long: all bits set at first, 1 after invalidateAll
 * and 0 after executeBindings, which updates no views; hasPendingBindings is true while it is
 * non-zero.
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

public class ManageTeamMemberItemHolderBindingImpl extends ManageTeamMemberItemHolderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because mapBindings puts the root at slot 0, which the
        // constructor casts to ShadowLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_manage_team_member_item, 1);
        sViewsWithIds.put(R.id.tv_manage_team_member_item_name, 2);
        sViewsWithIds.put(R.id.tv_manage_team_member_item_department, 3);
        sViewsWithIds.put(R.id.ll_manage_team_member_item, 4);
        sViewsWithIds.put(R.id.ll_gmc_team_manage_leave, 5);
        sViewsWithIds.put(R.id.ll_gmc_team_manage_remove, 6);
    }

    private long mDirtyFlags = -1L;

    public ManageTeamMemberItemHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ManageTeamMemberItemHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast must use the
        // slot sViewsWithIds gives that id; for example, llGmcTeamManageLeave is slot 5 and
        // llGmcTeamManageRemove is slot 6.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (com.lihang.ShadowLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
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
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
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
