/*
 * Concrete binding for rating_fragment: a static table gives each of 18 view ids a slot from 1 to
 * 18, mapBindings fills a 19-element array whose slot 0 is the root ConstraintLayout, and the
 * private constructor hands the slots to the superclass in its parameter order. The layout has no
 * expressions and observes no fields, so executeBindings only clears mDirtyFlags. A view model set
 * through setVariable or setViewModel is stored but not read here. mDirtyFlags is guarded by
 * synchronized(this) and after construction holds either 0x2 from invalidateAll or 0 from
 * executeBindings.
 */
package com.dravinix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.core.BR;
import com.dravinix.core.presentation.rating.RatingViewModel;

public class RatingFragmentBindingImpl extends RatingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot is filled either by id or from the root.
        sIncludes = null;
        // Maps a view id to its array slot; for example textView10's id maps to 16, and
        // bindings[16] is passed as the textView10 argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravinix.core.R.id.buttonContinue, 1);
        sViewsWithIds.put(com.dravinix.core.R.id.textViewDontShowAgain, 2);
        sViewsWithIds.put(com.dravinix.core.R.id.containerRating, 3);
        sViewsWithIds.put(com.dravinix.core.R.id.radioButtonGroup, 4);
        sViewsWithIds.put(com.dravinix.core.R.id.radioLevel1, 5);
        sViewsWithIds.put(com.dravinix.core.R.id.radioLevel2, 6);
        sViewsWithIds.put(com.dravinix.core.R.id.radioLevel3, 7);
        sViewsWithIds.put(com.dravinix.core.R.id.radioLevel4, 8);
        sViewsWithIds.put(com.dravinix.core.R.id.radioLevel5, 9);
        sViewsWithIds.put(com.dravinix.core.R.id.textView2, 10);
        sViewsWithIds.put(com.dravinix.core.R.id.textView5, 11);
        sViewsWithIds.put(com.dravinix.core.R.id.textView6, 12);
        sViewsWithIds.put(com.dravinix.core.R.id.textView7, 13);
        sViewsWithIds.put(com.dravinix.core.R.id.textView8, 14);
        sViewsWithIds.put(com.dravinix.core.R.id.textView9, 15);
        sViewsWithIds.put(com.dravinix.core.R.id.textView10, 16);
        sViewsWithIds.put(com.dravinix.core.R.id.textView3, 17);
        sViewsWithIds.put(com.dravinix.core.R.id.textView4, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RatingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 plus the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RatingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is held here because it has no id in the table and no superclass field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2, since the field initializer has
        // already run by this point.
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
        // Only the viewModel id is accepted, and any other id returns false; a value of another
        // type fails the cast with ClassCastException, while null passes and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        // Only stores the reference: it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
