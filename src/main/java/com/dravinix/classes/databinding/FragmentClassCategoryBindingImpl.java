/*
 * Concrete binding for the class category screen. mapBindings fills three slots: the root in 0,
 * the included toolbar in 1 (described by sIncludes) and the RecyclerView in 2 (found by ID). The
 * toolbar is registered as a contained child and as local field 0, so its changes reach
 * onFieldChange and set dirty bit 0x1. invalidateAll sets bit 0x4. Calls to invalidateAll,
 * setLifecycleOwner and the pending check are passed on to the toolbar. executeBindings clears the
 * flags and runs the toolbar's pending bindings.
 */
package com.dravinix.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravinix.classes.BR;
import com.dravinix.classes.R;

@SuppressWarnings("unchecked")
public class FragmentClassCategoryBindingImpl extends FragmentClassCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the slot count, 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits under slot 0, the root; the tag "dravinix_toolbar" is
        // bound into slot 1 with the toolbar layout ID.
        sIncludes.setIncludes(0, 
            new String[] {"dravinix_toolbar"},
            new int[] {1},
            new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentClassCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root, 1 toolbar, 2 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentClassCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar binding, which onFieldChange handles as local field ID 0.
        super(bindingComponent, root, 1
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so its rebinds go through this binding's pass.
        setContainedBinding(this.dravinixToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation and bit 0x1 a toolbar change; e.g. after the
                // constructor the flags are 0x4, and a toolbar _all change makes them 0x4 | 0x1 =
                // 0x5.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so the toolbar redraws in the same rebind.
        dravinixToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding's flags or the toolbar's are non-zero.
        if (dravinixToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dravinix.classes.presentation.class_category.ClassCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravinix.classes.presentation.class_category.ClassCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar's observers use the same lifecycle owner as the screen.
        dravinixToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDravinixToolBar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDravinixToolBar(com.dravinix.resources.databinding.DravinixToolbarBinding DravinixToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; other field IDs return
        // false and cause no rebind.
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
        // The flags are cleared without testing them, since no expression of this binding depends
        // on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, within the same pass.
        executeBindingsOn(dravinixToolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
