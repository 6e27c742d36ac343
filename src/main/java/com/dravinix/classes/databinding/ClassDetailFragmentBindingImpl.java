/*
 * Binds the class-detail fragment layout to a ClassDetailViewModel variable and to a nested lock
 * binding. The two static tables tell mapBindings how to fill a 34-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 the FrameLayout holding the included gmc_item_team_lock layout, slot 2
 * that layout's binding, and slots 3 to 33 views found by id. The private constructor casts those
 * slots into the parent class's view fields, registers the lock as a contained binding and calls
 * invalidateAll. A rebind does no work on the view model; executeBindings clears the dirty flags
 * and runs the lock's pending bindings.
 */
package com.dravinix.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.classes.BR;
import com.dravinix.resources.R;

public class ClassDetailFragmentBindingImpl extends ClassDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 34 must equal the slot count passed to mapBindings; setIncludes on index 1 says the
        // view in slot 1 holds the include, whose binding is placed in slot 2 with layout
        // gmc_item_team_lock.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"gmc_item_team_lock"},
            new int[] {2},
            new int[] {R.layout.gmc_item_team_lock});
        // Each id maps to the array index that the constructor casts, so an index changed here
        // without the matching cast below hands the wrong view to a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravinix.classes.R.id.videoBackCover, 3);
        sViewsWithIds.put(com.dravinix.classes.R.id.playerViewVideo, 4);
        sViewsWithIds.put(com.dravinix.classes.R.id.image, 5);
        sViewsWithIds.put(com.dravinix.classes.R.id.containerInformation, 6);
        sViewsWithIds.put(com.dravinix.classes.R.id.txtTrainerName, 7);
        sViewsWithIds.put(com.dravinix.classes.R.id.txtName, 8);
        sViewsWithIds.put(com.dravinix.classes.R.id.classInfoImageView, 9);
        sViewsWithIds.put(com.dravinix.classes.R.id.calendarImageView, 10);
        sViewsWithIds.put(com.dravinix.classes.R.id.txtStartTime, 11);
        sViewsWithIds.put(com.dravinix.classes.R.id.dashTextView, 12);
        sViewsWithIds.put(com.dravinix.classes.R.id.txtDuration, 13);
        sViewsWithIds.put(com.dravinix.classes.R.id.buttonAttend, 14);
        sViewsWithIds.put(com.dravinix.classes.R.id.imageViewAttend, 15);
        sViewsWithIds.put(com.dravinix.classes.R.id.txtAttend, 16);
        sViewsWithIds.put(com.dravinix.classes.R.id.buttonShare, 17);
        sViewsWithIds.put(com.dravinix.classes.R.id.containerAttendee, 18);
        sViewsWithIds.put(com.dravinix.classes.R.id.textView2, 19);
        sViewsWithIds.put(com.dravinix.classes.R.id.attendee1, 20);
        sViewsWithIds.put(com.dravinix.classes.R.id.attendee2, 21);
        sViewsWithIds.put(com.dravinix.classes.R.id.attendee3, 22);
        sViewsWithIds.put(com.dravinix.classes.R.id.attendee4, 23);
        sViewsWithIds.put(com.dravinix.classes.R.id.attendee5, 24);
        sViewsWithIds.put(com.dravinix.classes.R.id.txtNoOfAttendees, 25);
        sViewsWithIds.put(com.dravinix.classes.R.id.textView3, 26);
        sViewsWithIds.put(com.dravinix.classes.R.id.txtCheckBackLater, 27);
        sViewsWithIds.put(com.dravinix.classes.R.id.locationTextView, 28);
        sViewsWithIds.put(com.dravinix.classes.R.id.locationValueTextView, 29);
        sViewsWithIds.put(com.dravinix.classes.R.id.txtLanguage, 30);
        sViewsWithIds.put(com.dravinix.classes.R.id.show_more_class, 31);
        sViewsWithIds.put(com.dravinix.classes.R.id.show_more_trainer, 32);
        sViewsWithIds.put(com.dravinix.classes.R.id.buttonBack, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ClassDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ClassDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the lock binding, which onFieldChange
        // sees as local field id 0. Each cast must match the view class in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.dravinix.resources.databinding.GmcItemTeamLockBinding) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (com.dravinix.media.video.ShowMoreTextView) bindings[31]
            , (com.dravinix.media.video.ShowMoreTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // This binding becomes the container of the lock binding, so the lock's rebinding is
        // driven through this binding's executeBindings.
        setContainedBinding(this.lock);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only marked views for mapping and are cleared; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and executeBindings zeroes the flags
                // whichever bits are set.
                mDirtyFlags = 0x4L;
        }
        // The lock is invalidated too, so a full invalidate also refreshes the included layout.
        lock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's flags or the lock binding has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. A null
        // value is passed on to setViewModel unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dravinix.classes.presentation.detail.ClassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravinix.classes.presentation.detail.ClassDetailViewModel ViewModel) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included layout observes with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        lock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the lock binding, the single observed field; every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLock((com.dravinix.resources.databinding.GmcItemTeamLockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLock(com.dravinix.resources.databinding.GmcItemTeamLockBinding Lock, int fieldId) {
        // Only a whole-object change (BR._all) sets a dirty bit and returns true; a change to a
        // single property of the lock returns false and sets nothing.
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
            // The flags are cleared before the pass, so a change made during it sets fresh bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lock);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
