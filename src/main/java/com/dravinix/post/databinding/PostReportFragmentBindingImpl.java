/*
 * Concrete binding for the post report layout. Five view ids map to slots 1 to 5, and the root
 * LinearLayoutCompat fills slot 0. The root is kept in the private field mboundView0 because the
 * base class has no field for it. The layout declares no variables, so binding reduces to a dirty
 * flag that is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * all under synchronized(this).
 */
package com.dravinix.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.post.R;

public class PostReportFragmentBindingImpl extends PostReportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest slot here is 5, which is why mapBindings is given an array size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.spam, 2);
        sViewsWithIds.put(R.id.sensitive, 3);
        sViewsWithIds.put(R.id.harmful, 4);
        sViewsWithIds.put(R.id.suicide, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Begins with all bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PostReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots from the root's view tree by matching ids against
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects btnCancel, harmful, sensitive, spam and suicide in that
        // order, so the slots passed are 1, 4, 3, 2 and 5, not 1 to 5 in sequence.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the layout marker tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value makes hasPendingBindings return true.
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
        // No variables exist, so every call reports success and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written. Clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
