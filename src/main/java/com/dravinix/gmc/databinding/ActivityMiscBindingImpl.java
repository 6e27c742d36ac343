/*
 * Concrete binding for activity_misc that collects the root FrameLayout and the fragment container
 * from the inflated tree. It then tracks one dirty flag that marks a pending rebind. The layout
 * declares no variables or observed fields, so a rebind only clears that flag.
 */
package com.dravinix.gmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravinix.gmc.R;

public class ActivityMiscBindingImpl extends ActivityMiscBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the fragment container's id to slot 1 of the array that mapBindings fills; the
        // constructor reads slot 0 as the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMiscBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, holding the root plus the one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMiscBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag attaches this binding to the root
        // view so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used. The field starts with all bits set, so
            // hasPendingBindings reports true from construction until executeBindings first runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so nothing is stored and every variableId reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, under the same lock invalidateAll uses; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
