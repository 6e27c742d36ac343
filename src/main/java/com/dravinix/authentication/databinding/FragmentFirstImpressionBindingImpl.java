/*
 * Fills the first-impression binding's view fields from an inflated tree. A static table maps five
 * view ids to slots 1 through 5 of the array that mapBindings returns, and slot 0 holds the root.
 * The private constructor casts each slot into the parent's fields. Since no variables or
 * expressions are bound, the dirty-flag methods only set and clear a single flag.
 */
package com.dravinix.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.authentication.R;

public class FragmentFirstImpressionBindingImpl extends FragmentFirstImpressionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes that the private constructor reads below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonFirstImpressionGetStarted, 1);
        sViewsWithIds.put(R.id.dotsContainer, 2);
        sViewsWithIds.put(R.id.haveAnAccountTextView, 3);
        sViewsWithIds.put(R.id.ibFirstImpressionLanguage, 4);
        sViewsWithIds.put(R.id.imageContainer, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFirstImpressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFirstImpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched, so onFieldChange is
        // never given work.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; requestRebind then schedules executeBindings, which
                // clears it.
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
        // Returns true for any id and stores nothing.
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
    /**
     * Set to all ones once the super constructor returns; the constructor's invalidateAll then
     * replaces it with 0x1, and executeBindings resets it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
