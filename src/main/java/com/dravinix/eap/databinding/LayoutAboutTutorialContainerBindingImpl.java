/*
 * Binds the about-tutorial layout to the typed view fields of its abstract parent and tracks one
 * dirty-flag word. The constructor maps the view tree into an array, passes the views up to the
 * parent, tags the root and calls invalidateAll. That call sets a flag and asks for a rebind.
 * executeBindings only clears the flag again, because no expressions are evaluated.
 */
package com.dravinix.eap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravinix.eap.R;

public class LayoutAboutTutorialContainerBindingImpl extends LayoutAboutTutorialContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot in the bindings array. Slot 0 is kept for the tagged root, so the
        // ids take slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorialToolbar, 1);
        sViewsWithIds.put(R.id.buttonBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tutorialImageView, 4);
        sViewsWithIds.put(R.id.tutorialDetailTextView, 5);
        sViewsWithIds.put(R.id.whoTitleTextView, 6);
        sViewsWithIds.put(R.id.whoDescriptionTextView, 7);
        sViewsWithIds.put(R.id.whatTitleTextView, 8);
        sViewsWithIds.put(R.id.whatDescriptionTextView, 9);
    }

    public LayoutAboutTutorialContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine id slots plus the root in slot 0. mapBindings fills an array of
        // that length by walking the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAboutTutorialContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers above. For example, slot 2 is the back button, and
        // slot 0 is the root scroll view. If a view's type changes in the layout, the cast here
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag once mapping no longer needs it. setRootTag then stores this
        // binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Even after setting the flag, nothing is redrawn here; requestRebind only schedules a
        // later executeBindings call.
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
        // Returns true for every id and value and stores nothing, since this class has no variable
        // fields.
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
