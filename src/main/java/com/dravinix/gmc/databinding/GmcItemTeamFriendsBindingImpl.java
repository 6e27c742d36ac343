/*
 * Maps the gmc_item_team_friends view tree into nine slots, passes the views to the parent class
 * and keeps rebind state in a long of dirty bits. Its only bound content is the included lock
 * binding, so rebinding clears the bits and forwards to that child. Bit 0 records a whole-object
 * change from the child, and bit 1 a full invalidation. Changes arrive through onFieldChange
 * because the constructor registers the child as local field 0.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.gmc.BR;
import com.dravinix.gmc.R;

public class GmcItemTeamFriendsBindingImpl extends GmcItemTeamFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 the frame wrapping the include, 2 the lock binding, 3 to 8 the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"gmc_item_team_lock"},
            new int[] {2},
            new int[] {com.dravinix.resources.R.layout.gmc_item_team_lock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ll_item_team_friends, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.points, 7);
        sViewsWithIds.put(R.id.shareTheLove, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public GmcItemTeamFriendsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GmcItemTeamFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices differ from parameter order: icon is slot 6 and title slot 4, matching the
        // ids put in the static block.
        super(bindingComponent, root, 1
            , (com.dravinix.resources.databinding.GmcItemTeamLockBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Without this registration changes in the lock binding would never reach onFieldChange.
        setContainedBinding(this.gmcLock);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags on the root and on the include's frame.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, discarding any pending bit 0.
            mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation down to the child, then asks for a rebind to be scheduled.
        gmcLock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one is dirty.
        if (gmcLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        gmcLock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGmcLock((com.dravinix.resources.databinding.GmcItemTeamLockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGmcLock(com.dravinix.resources.databinding.GmcItemTeamLockBinding GmcLock, int fieldId) {
        // Reacts only to BR._all; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the lock first, then flushes the included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gmcLock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): GmcLock
        flag 1 (0x2L): null
    flag mapping end*/
}
