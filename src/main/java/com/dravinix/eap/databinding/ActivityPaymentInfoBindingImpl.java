/*
 * Concrete binding for activity_payment_info, whose only moving part is the included toolbar,
 * since the layout declares no variables. The constructor maps the view tree into a six-slot array
 * from the static include and ID tables, passes slots 1 to 5 up, links the toolbar as a contained
 * binding and marks itself dirty. Invalidation, pending checks, lifecycle owners and rebinding are
 * all forwarded to the toolbar.
 */
package com.dravinix.eap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.eap.BR;
import com.dravinix.eap.R;

public class ActivityPaymentInfoBindingImpl extends ActivityPaymentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, includes dravinix_toolbar, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"dravinix_toolbar"},
            new int[] {1},
            new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs map to array slots 2 to 5. Slot 0 is the root and slot 1 the toolbar binding,
        // matching the indexes the constructor reads.
        sViewsWithIds.put(R.id.setupImageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: local field 0, the toolbar, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets flag 1 and requests a first rebind, so the layout binds once even if nothing is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so this replaces any pending toolbar flag with flag 1 alone.
                // The toolbar is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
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
    private boolean onChangeToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding Toolbar, int fieldId) {
        // Only a change to all of the toolbar's properties marks this binding dirty. Any narrower
        // fieldId is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any flag already set while adding flag 0 for the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions of its own are evaluated, so clearing the flags is all this class
            // does before passing the work to the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
