/*
 * Binds the therapist profile layout, whose root is a ConstraintLayout with fourteen id-bearing
 * child views, to fields of FragmentTherapistProfileBinding. The constructor locates the views
 * once through mapBindings and passes them to the superclass in a fixed order. It then marks the
 * binding dirty, and executeBindings only clears that flag, because the binding holds no variables
 * or observed fields to push into the views.
 */
package com.dravinix.eap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.eap.R;

public class FragmentTherapistProfileBindingImpl extends FragmentTherapistProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot in the bindings array where mapBindings stores that view; slot
        // 0 is kept for the root, so the slots run 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImageButton, 1);
        sViewsWithIds.put(R.id.contentScrollView, 2);
        sViewsWithIds.put(R.id.footerLinearLayout, 3);
        sViewsWithIds.put(R.id.languagesLinearLayout, 4);
        sViewsWithIds.put(R.id.languagesTextView, 5);
        sViewsWithIds.put(R.id.locationLinearLayout, 6);
        sViewsWithIds.put(R.id.locationTextView, 7);
        sViewsWithIds.put(R.id.pickSlotMaterialButton, 8);
        sViewsWithIds.put(R.id.specializationLinearLayout, 9);
        sViewsWithIds.put(R.id.specializationTextView, 10);
        sViewsWithIds.put(R.id.therapistDescriptionTextView, 11);
        sViewsWithIds.put(R.id.therapistImageView, 12);
        sViewsWithIds.put(R.id.therapistInfoConstraintLayout, 13);
        sViewsWithIds.put(R.id.therapistNameTextView, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTherapistProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one root slot plus the fourteen slots listed above; a view added
        // to the map needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTherapistProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, and the casts go by position, so each slot must
        // match both its id in sViewsWithIds and the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root view so it cannot be taken again as a
        // binding marker; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single dirty bit, so
                // hasPendingBindings reports true until the scheduled rebind runs.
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
        // No variable id is stored or checked; every call returns true and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; there is no value to copy into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
