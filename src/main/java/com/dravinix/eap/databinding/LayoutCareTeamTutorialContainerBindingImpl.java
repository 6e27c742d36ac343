/*
 * Binds the care-team tutorial layout. It maps the root and five id'd views into an array and
 * hands them to the abstract parent. The rebind state is one flag word: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it. Each access is synchronized on the
 * binding.
 */
package com.dravinix.eap.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravinix.eap.R;

public class LayoutCareTeamTutorialContainerBindingImpl extends LayoutCareTeamTutorialContainerBinding {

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
        sViewsWithIds.put(R.id.tutorialViewPager, 4);
        // The ids take slots 1 through 5. Slot 0 is kept for the tagged root.
        sViewsWithIds.put(R.id.tabLayout, 5);
    }

    public LayoutCareTeamTutorialContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the five id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCareTeamTutorialContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the parent constructor, not the slot order. For
        // example, the tab layout comes from slot 5 but is the third view passed.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the root's tag after mapping and stores this binding on the root view.
        // invalidateAll then schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because no variables are held here.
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
