/*
 * Fills the recovery-code binding's fields and drives the nested toolbar binding together with its
 * own. The included toolbar layout takes slot 1 and eleven views take slots 2 through 12, with the
 * root in slot 0. The toolbar binding is registered as watched local field 0. Invalidation,
 * pending checks, the lifecycle owner and executeBindings are all passed on to it, and a
 * whole-object change in it marks this binding dirty.
 */
package com.dravinix.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.authentication.BR;
import com.dravinix.authentication.R;

public class FragmentRecoveryCodeBindingImpl extends FragmentRecoveryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total. setIncludes on slot 0 says the root contains the
        // dravinix_toolbar layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"dravinix_toolbar"},
            new int[] {1},
            new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
        // Plain views start at slot 2 because slot 1 is taken by the included toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noRecoveryCodesTextView, 2);
        sViewsWithIds.put(R.id.recoveryHeaderContainer, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
        sViewsWithIds.put(R.id.createdTextView, 5);
        sViewsWithIds.put(R.id.reloadImageView, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.recoveryErrorTextView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.recoveryInfoTextView, 11);
        sViewsWithIds.put(R.id.copyButton, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecoveryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, the toolbar binding and the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRecoveryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the toolbar binding be watched as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so it reports changes to this binding and is
        // executed with it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; a change in the toolbar adds 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind together.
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
        // Reports pending work even when this binding's own flags are zero but the toolbar still
        // has bindings to run.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field, and it holds the toolbar binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all, which is 0) marks this binding dirty; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in 0x1, so an earlier 0x2 from invalidateAll is kept, giving 0x3 until
                    // executeBindings clears it.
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
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
