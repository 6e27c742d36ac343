/*
 * Concrete binding for the therapist posts fragment: it maps twelve view slots, stores the view
 * model, and runs one binding that sets item spacing on the recycler view. Construction marks bit
 * 0x2 dirty and requests a rebind. The next executeBindings consumes that bit and applies the
 * spacing, and later passes find the bit clear and skip it.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.dravinix.circles.BR;
import com.dravinix.circles.R;
import com.dravinix.circles.presentation.therapist.post.TherapistPostViewModel;
import com.dravinix.common.bindings.RecyclerViewBindingsKt;
import com.dravinix.common.recyclerview.view.ViewPortRecyclerView;

public class TherapistProfilePostsFragmentBindingImpl extends TherapistProfilePostsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 have no ID entry here: slot 0 is the root scroll view, and slots 1 and 2
        // are the view switcher and the recycler view. IDs fill slots 3 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postsLoadingLayout, 3);
        sViewsWithIds.put(R.id.homeCircleLabelTextView, 4);
        sViewsWithIds.put(R.id.homeCircleChipGroup, 5);
        sViewsWithIds.put(R.id.circlePostsLabelTextView, 6);
        sViewsWithIds.put(R.id.filterScrollView, 7);
        sViewsWithIds.put(R.id.sortTrendingButton, 8);
        sViewsWithIds.put(R.id.sortNewButton, 9);
        sViewsWithIds.put(R.id.sortPopularButton, 10);
        sViewsWithIds.put(R.id.postsPlaceHolder, 11);
    }
    /**
     * -1 sets every bit so the binding is pending before the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TherapistProfilePostsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TherapistProfilePostsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the root of an included layout, which is wrapped in its own
        // LoadingCirclePostsBinding, or passed as null when that slot is empty. The remaining
        // casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (NestedScrollView) bindings[7]
                , (ChipGroup) bindings[5]
                , (TextView) bindings[4], (NestedScrollView) bindings[0]
                , bindings[3] != null ? LoadingCirclePostsBinding.bind((View) bindings[3]) : null
                , (LinearLayoutCompat) bindings[11], (ViewPortRecyclerView) bindings[2]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[8]
                , (ViewSwitcher) bindings[1]
                );
        // Clears the tags on the three views mapped without an ID entry before setRootTag attaches
        // this binding to the root.
        this.nestedScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the flag tested in executeBindings; assigning it rather than ORing drops any
            // other pending bit.
            mDirtyFlags = 0x2L;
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
        // Returns true only for BR.viewModel; any other ID leaves the binding unchanged and
        // reports false.
        if (BR.viewModel == variableId) {
            setViewModel((TherapistPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TherapistPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a request that arrives during the pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is set: the first pass after the constructor's invalidateAll applies
        // the spacing, and a pass with flags 0 skips it. getDimension returns the 16dp resource in
        // pixels, for example 48.0 on a 3x-density screen.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerViewBindingsKt.setItemDecorSpacingBetween(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.shared_margin_edge_16dp));
        }
    }
}
