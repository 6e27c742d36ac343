/*
 * Concrete binding for the activity_breathe layout. A static table assigns each identified view a
 * slot number, mapBindings walks the root view into an array indexed by those slots, and the
 * private constructor casts each slot to the field type the parent class expects. A long of dirty
 * flags, read and written under this object's monitor, records whether a rebind is pending.
 * invalidateAll sets the flags and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are nonzero. The view-model variable is only stored,
 * because executeBindings writes nothing to any view.
 */
package com.dravinix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.core.BR;
import com.dravinix.core.R;

public class ActivityBreatheBindingImpl extends ActivityBreatheBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping creates no nested bindings.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is taken by the
        // root view, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.csb_focus_session, 3);
        sViewsWithIds.put(R.id.imageViewBreathe, 4);
        sViewsWithIds.put(R.id.textview_timer, 5);
        sViewsWithIds.put(R.id.iv_check, 6);
        sViewsWithIds.put(R.id.cl_breathe_interrupted, 7);
        sViewsWithIds.put(R.id.button_done, 8);
        sViewsWithIds.put(R.id.button_resume, 9);
        sViewsWithIds.put(R.id.cl_background_sound, 10);
        sViewsWithIds.put(R.id.spacer, 11);
        sViewsWithIds.put(R.id.dots_container, 12);
        sViewsWithIds.put(R.id.dot1, 13);
        sViewsWithIds.put(R.id.dot2, 14);
        sViewsWithIds.put(R.id.dot3, 15);
        sViewsWithIds.put(R.id.dot4, 16);
        sViewsWithIds.put(R.id.dot5, 17);
    }

    public ActivityBreatheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 covers slot 0 plus the 17 table slots, which are indices 1 to 17. A
        // table value of 18 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBreatheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each later argument is
        // bindings[slot] cast to its field's type: R.id.iv_close maps to slot 2, so bindings[2]
        // becomes ivClose, and the root in bindings[0] becomes containerMain.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravinix.core.components.CircularSeekBar) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings reads view tags while locating views. Clearing the root's tag afterwards
        // frees it, and setRootTag then records this binding on the root view.
        this.containerMain.setTag(null);
        setRootTag(root);
        // Starts out with a pending rebind, so the first binding pass still runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x2 is the only value this class writes
                // here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so this returns true; once
            // executeBindings has run they are 0, and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel id is the only one accepted. Any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; null
            // passes through.
            setViewModel((com.dravinix.core.presentation.breathe.BreatheActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravinix.core.presentation.breathe.BreatheActivity ViewModel) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, so the views are
        // not touched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is reported and nothing triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. No view property is set from the view
            // model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll lowers it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
