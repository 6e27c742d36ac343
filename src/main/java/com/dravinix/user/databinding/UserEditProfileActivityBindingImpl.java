/*
 * Builds the concrete binding for the edit-profile layout. A static table maps 29 view ids to slot
 * indices, mapBindings walks the root view and fills a 30-slot array whose slot 0 is the root, and
 * the private constructor casts each slot into the parent's typed fields. The layout has no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do little. The
 * shared state is mDirtyFlags, guarded by locking on the instance: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.dravinix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserEditProfileActivityBindingImpl extends UserEditProfileActivityBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the array that mapBindings returns. Slots start at 1
     * because slot 0 holds the root; for example R.id.btnSave maps to 28, so bindings[28] becomes
     * btnSave below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravinix.user.R.id.toolbar, 1);
        sViewsWithIds.put(com.dravinix.user.R.id.buttonBack, 2);
        sViewsWithIds.put(com.dravinix.user.R.id.title, 3);
        sViewsWithIds.put(com.dravinix.user.R.id.content, 4);
        sViewsWithIds.put(com.dravinix.user.R.id.userType, 5);
        sViewsWithIds.put(com.dravinix.user.R.id.avatar, 6);
        sViewsWithIds.put(com.dravinix.user.R.id.avatarUpload, 7);
        sViewsWithIds.put(com.dravinix.user.R.id.textInputName, 8);
        sViewsWithIds.put(com.dravinix.user.R.id.textFieldName, 9);
        sViewsWithIds.put(com.dravinix.user.R.id.textInputPrimaryEmail, 10);
        sViewsWithIds.put(com.dravinix.user.R.id.textPrimaryEmail, 11);
        sViewsWithIds.put(com.dravinix.user.R.id.textInputSecondaryEmail, 12);
        sViewsWithIds.put(com.dravinix.user.R.id.textFieldSecondaryEmail, 13);
        sViewsWithIds.put(com.dravinix.user.R.id.textInputLocation, 14);
        sViewsWithIds.put(com.dravinix.user.R.id.textFieldLocation, 15);
        sViewsWithIds.put(com.dravinix.user.R.id.textInputDepartment, 16);
        sViewsWithIds.put(com.dravinix.user.R.id.textFieldDepartment, 17);
        sViewsWithIds.put(com.dravinix.user.R.id.textInputCustomField1, 18);
        sViewsWithIds.put(com.dravinix.user.R.id.textFieldCustomField1, 19);
        sViewsWithIds.put(com.dravinix.user.R.id.textInputCustomField2, 20);
        sViewsWithIds.put(com.dravinix.user.R.id.textFieldCustomField2, 21);
        sViewsWithIds.put(com.dravinix.user.R.id.textInputBirth, 22);
        sViewsWithIds.put(com.dravinix.user.R.id.textFieldBirth, 23);
        sViewsWithIds.put(com.dravinix.user.R.id.textInputGender, 24);
        sViewsWithIds.put(com.dravinix.user.R.id.textFieldGender, 25);
        sViewsWithIds.put(com.dravinix.user.R.id.textFieldChangePassword, 26);
        sViewsWithIds.put(com.dravinix.user.R.id.bottomDividerView, 27);
        sViewsWithIds.put(com.dravinix.user.R.id.btnSave, 28);
        sViewsWithIds.put(com.dravinix.user.R.id.btnDeleteAccount, 29);
    }

    /**
     * 30 is the slot count: the root plus the 29 ids in sViewsWithIds. A new view id needs both a
     * new table entry and a larger count, or its index falls outside the array.
     */
    public UserEditProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot whose id matches the parent parameter in that position. A wrong
     * index either throws ClassCastException or, when the types agree, quietly binds the wrong
     * view.
     */
    private UserEditProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Removes the layout tag that mapBindings read to place the root in slot 0; setRootTag
        // then records this binding on the root view.
        this.circleTherapistList.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding sets; any nonzero value counts as a
                // pending rebind.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released rather than run inside it.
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
        // Nothing is stored for any id; the method returns true whatever id and value arrive.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the object counts as dirty until the constructor's
     * invalidateAll narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
