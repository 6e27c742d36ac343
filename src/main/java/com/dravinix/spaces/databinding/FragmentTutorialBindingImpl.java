/*
 * Implements the tutorial binding. One walk of the view tree fills a 12-slot array with the root
 * LinearLayoutCompat, the included toolbar's binding and ten views found by id, which the
 * constructor hands to the superclass. The toolbar binding is the one observed local field: its
 * changes set bit 0x1 of mDirtyFlags, while invalidateAll sets 0x4. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to the toolbar binding, so it rebinds along
 * with this one. setVariable accepts only BR.viewModel and routes it to setViewModel.
 */
package com.dravinix.spaces.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravinix.spaces.BR;
import com.dravinix.spaces.R;
import com.dravinix.spaces.main.tutorial.TutorialViewModel;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            ;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1;

    static {
        // 12 slots: 0 for the root, 1 for the toolbar binding and 2 to 11 for the id'd views. The
        // count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root itself includes dravinix_toolbar, so the include is attached to slot 0 and its
        // binding stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"dravinix_toolbar"},
            new int[]{1}, new int[]{com.dravinix.resources.R.layout.dravinix_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
        sViewsWithIds.put(R.id.imageContainer, 5);
        sViewsWithIds.put(R.id.tutorialImageView, 6);
        sViewsWithIds.put(R.id.videoDescriptionTextView, 7);
        sViewsWithIds.put(R.id.corporateTextView, 8);
        sViewsWithIds.put(R.id.spaceDescriptionTextView, 9);
        sViewsWithIds.put(R.id.spaceImageContainer, 10);
        sViewsWithIds.put(R.id.spaceImageView, 11);
    }

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the toolbar binding, which onFieldChange sees as local id 0.
        // Arguments follow the superclass parameter order, so corporateTextView, mapped to slot 8,
        // comes first.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests goes through this one.
        setContainedBinding(this.tutorialToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-invalidation bit and, because this is an assignment, drops any earlier
            // toolbar-change bit.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because executeBindings only runs the toolbar's pending
        // bindings.
        tutorialToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here as well.
        if (tutorialToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id leaves the model alone and returns
        // false. A value that is not a TutorialViewModel fails the cast with ClassCastException,
        // while null passes through.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TutorialViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and executeBindings never reads
        // mViewModel, so this call changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        tutorialToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialToolbar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding TutorialToolbar, int fieldId) {
        // Only a whole-object change counts: it sets 0x1 and returns true so the base class
        // schedules a rebind. Other field ids return false.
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
            // Cleared before the toolbar executes, so changes arriving meanwhile set new bits
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tutorialToolbar);
    }
}
