/*
 * Concrete binding for the circle about layout. mapBindings collects the layout's views into an
 * array of seven slots. Slot 0 is the root NestedScrollView and slot 1 is the ViewSwitcher; slots
 * 2 to 6 come from the ID table. The constructor passes those views to the base class, clears the
 * tags on the two tagged views and marks everything dirty. setViewModel only stores the model, and
 * executeBindings only resets the dirty flags under the same lock that hasPendingBindings reads.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.BR;
import com.dravinix.circles.R;
import com.dravinix.circles.presentation.circle.CircleAboutViewModel;

public class CircleAboutFragmentBindingImpl extends CircleAboutFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its index in the bindings array. Slots 0 and 1 are not listed here;
        // they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutLoadingLayout, 2);
        sViewsWithIds.put(R.id.circle_post, 3);
        sViewsWithIds.put(R.id.textViewLongIntro, 4);
        sViewsWithIds.put(R.id.therapists_title, 5);
        sViewsWithIds.put(R.id.listViewTherapist, 6);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public CircleAboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one more than the highest slot index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CircleAboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. Slot 2 is bound only when
        // present, so a null there becomes a null loading binding.
        super(bindingComponent, root, 0
            , bindings[2] != null ? LoadingCircleAboutBinding.bind((View) bindings[2]) : null
            , (LinearLayoutCompat) bindings[3]
            , (ListView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ViewSwitcher) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tags on the root and the switcher once mapping has read them, so none remain
        // on these views.
        this.mboundView0.setTag(null);
        this.viewSwitcher.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, then requestRebind asks for executeBindings to run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flags start with all bits set, so this is true
            // until executeBindings first clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other ID returns false, and a value of the
        // wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CircleAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CircleAboutViewModel ViewModel) {
        // Stores the model without changing mDirtyFlags or calling requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock means hasPendingBindings reports false once this has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
