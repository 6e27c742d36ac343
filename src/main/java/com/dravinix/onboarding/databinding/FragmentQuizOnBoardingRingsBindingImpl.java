/*
 * Concrete binding for the quiz rings layout. At construction it maps the tree's tagged views into
 * slots of an array and hands the nine child slots to the abstract parent's fields. The slots come
 * from the static ID table, and slot 0 holds the root. The layout declares no variables or
 * observed fields, so rebinding only clears the dirty flag. That flag is read and written under
 * the instance lock. The constructor sets it and requests a rebind. hasPendingBindings reports it,
 * and executeBindings resets it.
 */
package com.dravinix.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.onboarding.R;

public class FragmentQuizOnBoardingRingsBindingImpl extends FragmentQuizOnBoardingRingsBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view ID to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.fitbitCard goes to slot 7, and the private constructor passes
        // bindings[7] as the fitbitCard argument.
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.mindfulnessImageView, 2);
        sViewsWithIds.put(R.id.stepsImageView, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
        sViewsWithIds.put(R.id.ringsImageView, 5);
        sViewsWithIds.put(R.id.noteTextView, 6);
        sViewsWithIds.put(R.id.fitbitCard, 7);
        sViewsWithIds.put(R.id.phoneCard, 8);
        sViewsWithIds.put(R.id.notRightNowButton, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * A size of 10 covers slot 0 for the root plus the nine mapped slots from sViewsWithIds.
     */
    public FragmentQuizOnBoardingRingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuizOnBoardingRingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since this binding observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, so the layout's root must be a LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks the root, and invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 marks everything dirty, so the next executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind has been requested but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every call returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
