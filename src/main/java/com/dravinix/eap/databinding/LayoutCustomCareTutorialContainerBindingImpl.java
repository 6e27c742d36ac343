/*
 * Binds the custom-care tutorial layout. It maps the root and seven id'd views into an array,
 * passes them to the abstract parent's fields and keeps one dirty-flag word for rebinding. The
 * constructor tags the root and calls invalidateAll, which schedules a rebind. executeBindings
 * only clears the flag, since this layout has no expressions to evaluate.
 */
package com.dravinix.eap.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravinix.eap.R;

public class LayoutCustomCareTutorialContainerBindingImpl extends LayoutCustomCareTutorialContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorialToolbar, 1);
        sViewsWithIds.put(R.id.buttonBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tutorialImageView, 4);
        sViewsWithIds.put(R.id.headerTextView, 5);
        sViewsWithIds.put(R.id.descriptionTextView, 6);
        // The ids take slots 1 through 7. Slot 0 is left for the tagged root scroll view.
        sViewsWithIds.put(R.id.customCareActionButton, 7);
    }

    public LayoutCustomCareTutorialContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCustomCareTutorialContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above. For example, slot 7 is the action button and slot
        // 6 the description text. Swapping slots in either place gives a ClassCastException or the
        // wrong view.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root's tag after mapping and stores this binding on the root view before the
        // first invalidateAll.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits value set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
