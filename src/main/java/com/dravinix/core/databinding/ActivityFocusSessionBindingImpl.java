/*
 * Concrete binding for the activity_focus_session layout. A static table maps view ids to slot
 * numbers, mapBindings fills an array of 21 views from the root, and the private constructor casts
 * each slot to the type the parent class declares. A dirty-flag long, guarded by this object's
 * monitor, marks a pending rebind. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. The view-model variable is only
 * stored, because the binding pass writes nothing to the views.
 */
package com.dravinix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.core.BR;
import com.dravinix.core.R;

public class ActivityFocusSessionBindingImpl extends ActivityFocusSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created during mapping.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root view, so
        // the table uses slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.cl_timer, 2);
        sViewsWithIds.put(R.id.tv_goal, 3);
        sViewsWithIds.put(R.id.ll_timer_not_up, 4);
        sViewsWithIds.put(R.id.tv_distracted, 5);
        sViewsWithIds.put(R.id.csb_focus_session, 6);
        sViewsWithIds.put(R.id.textview_timer, 7);
        sViewsWithIds.put(R.id.button_close, 8);
        sViewsWithIds.put(R.id.button_iamdone, 9);
        sViewsWithIds.put(R.id.button_meditate, 10);
        sViewsWithIds.put(R.id.button_resume, 11);
        sViewsWithIds.put(R.id.tv_returnHomepage, 12);
        sViewsWithIds.put(R.id.cl_background_sound, 13);
        sViewsWithIds.put(R.id.spacer, 14);
        sViewsWithIds.put(R.id.dots_container, 15);
        sViewsWithIds.put(R.id.dot1, 16);
        sViewsWithIds.put(R.id.dot2, 17);
        sViewsWithIds.put(R.id.dot3, 18);
        sViewsWithIds.put(R.id.dot4, 19);
        sViewsWithIds.put(R.id.dot5, 20);
    }

    public ActivityFocusSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 21 covers slot 0 plus the twenty table slots, which are indices 1 to 20.
        // Adding a table entry with a higher slot would need a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFocusSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each argument is
        // bindings[slot] cast to its field's type: R.id.tv_goal maps to 3, so bindings[3] becomes
        // tvGoal; R.id.cl_timer maps to 2 for clTimer; and the root at bindings[0] becomes
        // containerMain.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravinix.core.components.CircularSeekBar) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings reads view tags while it locates views. The root's tag is cleared
        // afterwards, and setRootTag then records this binding on the root view.
        this.containerMain.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so the first binding pass still reaches
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and 0x2 is the only value written here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: just after construction the flags hold 0x2, so this returns true; after
            // executeBindings they hold 0, and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; every other id returns false, telling the caller that
        // the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            // A non-null value of the wrong type throws ClassCastException at this cast, while
            // null is accepted.
            setViewModel((com.dravinix.core.presentation.focus_session.FocusSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravinix.core.presentation.focus_session.FocusSessionViewModel ViewModel) {
        // Keeps the reference only. No dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the binding pass does. No view is updated from the view
            // model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set, and the constructor's call to invalidateAll brings it down to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
