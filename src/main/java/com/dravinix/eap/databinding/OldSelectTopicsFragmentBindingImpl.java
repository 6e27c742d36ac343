/*
 * Binds the old topic-selection screen: it maps a root FrameLayout, an inner LinearLayout, a
 * topics RecyclerView, a next button and an included toolbar binding, and keeps a
 * SelectTopicsViewModel reference. The toolbar is the only observed field, so a whole-object
 * change reported by it sets dirty bit 0x1. Invalidation, lifecycle owners and pending-binding
 * checks are all forwarded to the toolbar. A bind clears the dirty flags and then runs the
 * toolbar's own bindings; no view here is written from the view model.
 */
package com.dravinix.eap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.eap.BR;
import com.dravinix.eap.R;

public class OldSelectTopicsFragmentBindingImpl extends OldSelectTopicsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout is included inside slot 1, and its binding goes into slot 2, which
        // the constructor casts to DravinixToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"dravinix_toolbar"},
            new int[] {2},
            new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
        // These views are found by id rather than by tag: slot 3 is the topics list and slot 4 the
        // next button, matching the casts of bindings[3] and bindings[4] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_topics, 3);
        sViewsWithIds.put(R.id.button_select_topics_next, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public OldSelectTopicsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-slot array: index 0 is the
        // root, 1 the LinearLayout, 2 the toolbar binding, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OldSelectTopicsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the toolbar, which is why
        // onFieldChange only handles id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that identified this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the toolbar is replaced; the
                // value is non-zero either way, so hasPendingBindings still reports true.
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
        // The toolbar is checked outside the lock; a pending toolbar bind counts as pending here
        // even when this object's own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding ToolbarViewModel, int fieldId) {
        // Only a whole-object change marks the toolbar bit; any narrower fieldId returns false and
        // leaves the flags alone.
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
            // Flags are cleared before the toolbar runs, so a change raised while it binds sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
