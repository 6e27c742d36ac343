/*
 * Binds the change-password screen's views to typed fields and keeps its included toolbar binding
 * in step with this one. The constructor walks the view tree once into a ten-slot array and passes
 * the slots to the superclass. It then registers the toolbar as a contained binding and marks
 * everything dirty so the first rebind runs. Dirty state is a single long guarded by
 * synchronized(this): invalidateAll sets it, toolbar changes OR in their own bit, and
 * executeBindings clears it before rebinding the toolbar. The view model is only stored, so
 * setting it never touches a view.
 */
package com.dravinix.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.me.BR;
import com.dravinix.me.R;

@SuppressWarnings("unchecked")
public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the array length given to mapBindings; slot 0, the root, includes the
        // toolbar layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"dravinix_toolbar"},
            new int[] {1},
            new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
        // Maps view ids to slots 2 to 9 of the bindings array; the constructor casts those exact
        // slots, so renumbering here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_current_password, 2);
        sViewsWithIds.put(R.id.errorCurrentPassword, 3);
        sViewsWithIds.put(R.id.et_new_password, 4);
        sViewsWithIds.put(R.id.errorNewPassword, 5);
        sViewsWithIds.put(R.id.et_new_password_confirm, 6);
        sViewsWithIds.put(R.id.errorNewConfirmPassword, 7);
        sViewsWithIds.put(R.id.button_change_password_forget_password, 8);
        sViewsWithIds.put(R.id.button_change_password_save, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayoutRoot;

    public ChangePasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 entries: 0 is the root layout, 1 the toolbar binding, and 2 to 9
        // the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar at local id 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
            );
        this.linearLayoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.linearLayoutRoot.setTag(null);
        // Registers the toolbar so that its whole-object changes come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.dravinixToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the toolbar's 0x1 bit; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind of this screen also refreshes it.
        dravinixToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can still be pending inside the toolbar when this binding's own flags are clear.
        if (dravinixToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravinix.me.presentation.change_password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravinix.me.presentation.change_password.ChangePasswordViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or calling requestRebind, so no view
        // update follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle as this one.
        dravinixToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDravinixToolBar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDravinixToolBar(com.dravinix.resources.databinding.DravinixToolbarBinding DravinixToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any specific field id
        // returns false.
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
            // Flags are cleared before the toolbar pass, so a change that arrives during that pass
            // sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dravinixToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
