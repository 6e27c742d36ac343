/*
 * Locates every view of the gmc_item_team_daily layout, passes them to the parent class and tracks
 * rebinding in a long of dirty bits. The layout has no variables or expressions of its own, so a
 * rebind only clears the bits and forwards to the included lock binding. Bit 0 marks a
 * whole-object change reported by that included binding, and bit 1 marks a full invalidation. Each
 * method that reads or writes the bits holds the object lock while doing so.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.gmc.BR;
import com.dravinix.gmc.R;

public class GmcItemTeamDailyBindingImpl extends GmcItemTeamDailyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the frame holding the include, 2 the included lock binding,
        // 3 to 9 the views with ids mapped below; mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1 and its binding goes into slot 2, built from the lock
        // layout of the resources module.
        sIncludes.setIncludes(1, 
            new String[] {"gmc_item_team_lock"},
            new int[] {2},
            new int[] {com.dravinix.resources.R.layout.gmc_item_team_lock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subTitle, 6);
        sViewsWithIds.put(R.id.points, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.progress_bar_status, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public GmcItemTeamDailyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GmcItemTeamDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because the included binding is observed as local field 0; each cast
        // picks the slot set in the static block, e.g. title comes from slot 5 since R.id.title
        // maps to 5.
        super(bindingComponent, root, 1
            , (com.dravinix.resources.databinding.GmcItemTeamLockBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registers the included binding so the changes it reports arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.gmcLock);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these untitled views for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment: a full invalidation replaces a pending bit 0, which it already
            // covers.
            mDirtyFlags = 0x2L;
        }
        gmcLock.invalidateAll();
        // Invalidates the included binding too, then schedules a rebind rather than running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts here as well, since executeBindings is what
        // flushes it.
        if (gmcLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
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
        // Only BR._all from the included binding dirties this one; any other field id returns
        // false and leaves the bits unchanged.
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
            // The bits are cleared before forwarding, so a change reported while the child rebinds
            // sets bit 0 again and survives.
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
