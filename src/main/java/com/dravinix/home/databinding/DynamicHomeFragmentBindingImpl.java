/*
 * Builds the concrete dynamic_home_fragment binding. A static table gives each id-bearing view a
 * slot in a 39-entry array, mapBindings fills that array from the inflated tree, and the
 * constructor passes the slots to the parent's typed fields. The binding declares no variables and
 * no observable fields, so its dirty flags only record whether a rebind is pending.
 * executeBindings just clears those flags without touching any view.
 */
package com.dravinix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravinix.home.R;

public class DynamicHomeFragmentBindingImpl extends DynamicHomeFragmentBinding {

    /**
     * Left null, so mapBindings handles no included-layout bindings; the announcement card is
     * instead bound from the plain view found in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and the constructor reads the slot back
     * with a matching cast. For example, R.id.barrier goes to slot 38 and returns as bindings[38]
     * cast to Barrier. Changing a slot number here without changing the constructor's index casts
     * the wrong view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 38);
        sViewsWithIds.put(R.id.blockContent, 13);
        sViewsWithIds.put(R.id.button_home_bg_sound, 5);
        sViewsWithIds.put(R.id.button_home_user, 7);
        sViewsWithIds.put(R.id.changeGoalsTextView, 35);
        sViewsWithIds.put(R.id.cl_home_top_section, 8);
        sViewsWithIds.put(R.id.connectedDeviceImageView, 37);
        sViewsWithIds.put(R.id.editGoalContainer, 34);
        sViewsWithIds.put(R.id.errorContainer, 29);
        sViewsWithIds.put(R.id.errorDescriptionTextView, 32);
        sViewsWithIds.put(R.id.errorImageView, 30);
        sViewsWithIds.put(R.id.errorTitleTextView, 31);
        sViewsWithIds.put(R.id.fakeBgWithRings, 12);
        sViewsWithIds.put(R.id.greetingWithCircleTextView, 4);
        sViewsWithIds.put(R.id.guideline2, 27);
        sViewsWithIds.put(R.id.homeItemsRecyclerView, 33);
        sViewsWithIds.put(R.id.iv_home_bg, 3);
        sViewsWithIds.put(R.id.iv_home_bg_fake, 11);
        sViewsWithIds.put(R.id.line_home_1, 25);
        sViewsWithIds.put(R.id.loadingAnimationView, 28);
        sViewsWithIds.put(R.id.mindGoalTextView, 19);
        sViewsWithIds.put(R.id.mindIconImageView, 17);
        sViewsWithIds.put(R.id.mindLabelTextView, 16);
        sViewsWithIds.put(R.id.mindProgressTextView, 18);
        sViewsWithIds.put(R.id.mindSection, 15);
        sViewsWithIds.put(R.id.ringChart, 36);
        sViewsWithIds.put(R.id.ringsButton, 6);
        sViewsWithIds.put(R.id.ringsDescriptionContainer, 14);
        sViewsWithIds.put(R.id.space, 26);
        sViewsWithIds.put(R.id.stepsGoalTextView, 24);
        sViewsWithIds.put(R.id.stepsIconImageView, 22);
        sViewsWithIds.put(R.id.stepsLabelTextView, 21);
        sViewsWithIds.put(R.id.stepsProgressTextView, 23);
        sViewsWithIds.put(R.id.stepsSection, 20);
        sViewsWithIds.put(R.id.sv_home, 10);
        sViewsWithIds.put(R.id.tv_home_greeting, 9);
        sViewsWithIds.put(R.id.webAnnouncementCard, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DynamicHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size, one more than the highest slot (38). mapBindings walks root and
        // stores each mapped view at its slot, leaving null any slot it does not find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DynamicHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dravinix.common.ring.RingChart) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.Space) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , bindings[2] != null ? ItemWebAnnouncementBinding.bind((View) bindings[2]) : null
            );
        // Slots 0 and 1 are absent from the id table, so these two containers are located through
        // their view tags, kept only as private fields, and have those tags cleared. setRootTag
        // then stores this binding on the root so it can be found again from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, which matters because
        // writes to a non-volatile long are not guaranteed atomic in Java.
        synchronized(this) {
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
        // Reached only when mDirtyFlags is 0, which is the state executeBindings leaves behind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields to super, so there is nothing observed to react
        // to and the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since there are no expressions to evaluate or
        // views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
