/*
 * Concrete binding for select_time_focus_fragment: a static table gives each of nine view ids a
 * slot from 1 to 9, mapBindings fills a ten-element array whose slot 0 is the root, and the
 * private constructor passes the slots to the superclass. The layout has no expressions and
 * observes no fields, so executeBindings only clears mDirtyFlags, and a stored view model is not
 * read here. mDirtyFlags is guarded by synchronized(this) and holds 0x2 after invalidateAll and 0
 * after executeBindings.
 */
package com.dravinix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.core.BR;
import com.dravinix.core.presentation.select_time_focus.SelectTimeFocusViewModel;

public class SelectTimeFocusFragmentBindingImpl extends SelectTimeFocusFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids written with underscores still land on camelCase fields; for example button_close
        // maps to slot 4, and bindings[4] is passed as buttonClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravinix.core.R.id.seekbar_select_time, 1);
        sViewsWithIds.put(com.dravinix.core.R.id.imageViewBreathe, 2);
        sViewsWithIds.put(com.dravinix.core.R.id.textViewTime, 3);
        sViewsWithIds.put(com.dravinix.core.R.id.button_close, 4);
        sViewsWithIds.put(com.dravinix.core.R.id.textView11, 5);
        sViewsWithIds.put(com.dravinix.core.R.id.editTextFocus, 6);
        sViewsWithIds.put(com.dravinix.core.R.id.buttonStartNow, 7);
        sViewsWithIds.put(com.dravinix.core.R.id.button_setting_hardcore_mode, 8);
        sViewsWithIds.put(com.dravinix.core.R.id.ll_select_time_focus_info, 9);
    }

    public SelectTimeFocusFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectTimeFocusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as backgroundSelectTimeFocus, so the root needs no separate field here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dravinix.core.components.CircularSeekBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root's marker tag is cleared through its superclass field.
        this.backgroundSelectTimeFocus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, because the field initializer ran before
        // this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is handled, and other ids return false; a value of another type
        // throws ClassCastException, while null clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((SelectTimeFocusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectTimeFocusViewModel ViewModel) {
        // Stores the reference only, with no dirty flag and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
