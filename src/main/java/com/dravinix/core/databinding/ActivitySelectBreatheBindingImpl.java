package com.dravinix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.core.BR;

/**
 * Binding for activity_select_breathe: the pattern list is looked up by id; every rebind forwards
 * to the included toolbar.
 */
public class ActivitySelectBreatheBindingImpl extends ActivitySelectBreatheBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the count passed to mapBindings. Slot 0 is the root, which holds the
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar include goes to bindings slot 2, which the constructor casts to
        // DravinixToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"dravinix_toolbar"},
            new int[] {2},
            new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravinix.core.R.id.listview_select_breathe, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectBreatheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBreatheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field gives the toolbar id 0, and onFieldChange routes that id to
        // onChangeToolbar.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[1]
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here. Flag 0 is raised only by onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated too, because hasPendingBindings also asks it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding DravinixToolbar, int fieldId) {
        // Only a whole-object change marks this binding dirty. A specific field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so a rebind only runs the toolbar's bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
