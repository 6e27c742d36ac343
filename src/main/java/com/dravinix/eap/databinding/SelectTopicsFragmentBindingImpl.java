/*
 * Concrete binding for the topic selection screen, mapping a FrameLayout root, one included
 * toolbar layout and seventeen views with IDs. Static tables tell mapBindings where each view
 * lands in a 19-slot array, and the private constructor passes those slots to the abstract base's
 * fields. The toolbar binding is linked as a contained binding. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to it. Bit 0x1 of the dirty flags tracks the
 * toolbar and bit 0x4 marks a full invalidation.
 */
package com.dravinix.eap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.eap.BR;
import com.dravinix.eap.R;

/**
 * Data binding for the topic selection screen. The only tracked field is the included toolbar
 * binding, and the only variable is the view model.
 */
public class SelectTopicsFragmentBindingImpl extends SelectTopicsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 19 matches the bindings array: the root at slot 0, the toolbar at 1, and the IDs at
        // 2 through 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Declares that the root, index 0, contains one include of dravinix_toolbar whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"dravinix_toolbar"},
            new int[] {1},
            new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.chipGroupsContainerLayout, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.groupChipGroup, 6);
        sViewsWithIds.put(R.id.groupContainer, 7);
        sViewsWithIds.put(R.id.helplineBanner, 8);
        sViewsWithIds.put(R.id.nextButton, 9);
        sViewsWithIds.put(R.id.nextButtonHintTextView, 10);
        sViewsWithIds.put(R.id.orTextView, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.showAllTextView, 14);
        sViewsWithIds.put(R.id.topicsChipGroup, 15);
        sViewsWithIds.put(R.id.topicsHintTextView, 16);
        sViewsWithIds.put(R.id.topicsTextView, 17);
        sViewsWithIds.put(R.id.transparentShadeContainer, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SelectTopicsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SelectTopicsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dravinix.common.info.InfoBannerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; the toolbar is invalidated too, so both rebind
                // together.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; any other ID returns false, so callers can tell it
            // was not applied.
            if (BR.viewModel == variableId) {
                setViewModel((com.dravinix.eap.presentation.select_topics.SelectTopicsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravinix.eap.presentation.select_topics.SelectTopicsViewModel ViewModel) {
        // Only stores the reference; executeBindings reads nothing from it, so setting it changes
        // no views.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes LiveData on the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, as the count of 1 given to the base constructor
        // declares.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding ToolbarViewModel, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other fieldId returns false and
        // leaves the flags unchanged.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
