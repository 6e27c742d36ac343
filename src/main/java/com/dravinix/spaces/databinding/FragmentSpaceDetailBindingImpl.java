/*
 * Binds the space detail screen's view tree to typed fields. The constructor walks the root once
 * and fills a 30-slot array with the root layout, a frame that hosts an included
 * gmc_item_team_lock layout, that include's own binding and 27 views found by id. It then hands
 * the id'd views and the include binding to the superclass. The binding has no expressions of its
 * own, so its only state is the mDirtyFlags bit set: bit 0x1 marks a change in the included lock
 * binding and 0x2 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to the lock binding, so the include is rebound along with this
 * binding.
 */
package com.dravinix.spaces.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravinix.spaces.BR;
import com.dravinix.spaces.R;

public class FragmentSpaceDetailBindingImpl extends FragmentSpaceDetailBinding {

    /**
     * Describes the layouts included inside this one; it is filled once in the static block and
     * read by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings, so each id'd view lands at a fixed
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            ;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first rebind.
     */
    private long mDirtyFlags = -1;

    static {
        // 30 is the total slot count: 0 and 1 for the root and the frame, 2 for the include's
        // binding, and 3 to 29 for the views below. It must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include sits inside slot 1, the FrameLayout, and its binding is stored in slot 2,
        // which the constructor casts to GmcItemTeamLockBinding.
        sIncludes.setIncludes(1, new String[]{"gmc_item_team_lock"},
            new int[]{2}, new int[]{com.dravinix.resources.R.layout.gmc_item_team_lock});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoBackCover, 3);
        sViewsWithIds.put(R.id.playerViewVideo, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.containerInformation, 6);
        sViewsWithIds.put(R.id.txtTrainerName, 7);
        sViewsWithIds.put(R.id.txtName, 8);
        sViewsWithIds.put(R.id.spaceInfoImageView, 9);
        sViewsWithIds.put(R.id.txtStartTime, 10);
        sViewsWithIds.put(R.id.txtDuration, 11);
        sViewsWithIds.put(R.id.buttonAttend, 12);
        sViewsWithIds.put(R.id.imageViewAttend, 13);
        sViewsWithIds.put(R.id.txtAttend, 14);
        sViewsWithIds.put(R.id.buttonShare, 15);
        sViewsWithIds.put(R.id.containerAttendee, 16);
        sViewsWithIds.put(R.id.textView2, 17);
        sViewsWithIds.put(R.id.attendee1, 18);
        sViewsWithIds.put(R.id.attendee2, 19);
        sViewsWithIds.put(R.id.attendee3, 20);
        sViewsWithIds.put(R.id.attendee4, 21);
        sViewsWithIds.put(R.id.attendee5, 22);
        sViewsWithIds.put(R.id.txtNoOfAttendees, 23);
        sViewsWithIds.put(R.id.textView3, 24);
        sViewsWithIds.put(R.id.txtCheckBackLater, 25);
        sViewsWithIds.put(R.id.txtLanguage, 26);
        sViewsWithIds.put(R.id.show_more_class, 27);
        sViewsWithIds.put(R.id.show_more_trainer, 28);
        sViewsWithIds.put(R.id.buttonBack, 29);
    }

    public FragmentSpaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 30-slot array; the private
        // constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentSpaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, here only the lock binding, which
        // onFieldChange sees as local id 0. Arguments go in the superclass's parameter order, not
        // slot order. For example, attendee1 was put at slot 18, so bindings[18] is the first view
        // passed.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.dravinix.resources.databinding.GmcItemTeamLockBinding) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (com.dravinix.media.video.ShowMoreTextView) bindings[27]
            , (com.dravinix.media.video.ShowMoreTextView) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Registers this binding as the container of lock, so a rebind requested by the include is
        // routed through this binding.
        setContainedBinding(this.lock);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag left on the root layout once it has been found, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding, so later bind calls on the same view return it instead of
        // building a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, since executeBindings only runs its pending bindings
        // and would otherwise find none.
        lock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the synchronized block; the include keeps its own pending state.
        if (lock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so anything it observes follows this screen's
        // lifecycle.
        lock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLock((com.dravinix.resources.databinding.GmcItemTeamLockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLock(com.dravinix.resources.databinding.GmcItemTeamLockBinding Lock, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true, which asks the base
        // class to rebind. Any other field id is ignored and returns false.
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
            // Flags are cleared before the include executes, so a change arriving during execution
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lock);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since this class keeps no variables.
        return true;
    }
}
