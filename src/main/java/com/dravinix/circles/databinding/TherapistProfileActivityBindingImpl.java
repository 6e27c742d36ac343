/*
 * Holds direct references to every view with an ID in the therapist profile activity layout,
 * resolved once at construction, and tracks a single dirty flag although there are no variables or
 * expressions to bind. The public constructor collects views into a 34-slot array through
 * mapBindings, and the private one hands them to the superclass by index. The data binding
 * framework then calls executeBindings, which only clears the flag, so hasPendingBindings reports
 * true from construction until that first pass runs.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.dravinix.circles.R;
import com.dravinix.common.CustomReadMoreTextView;

public class TherapistProfileActivityBindingImpl extends TherapistProfileActivityBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before
     * invalidateAll. Afterwards only 0x1 is ever set, and executeBindings resets it to 0; all
     * access is under this object's monitor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view of the layout, taken from slot 0, which has no entry in sViewsWithIds.
     */
    @NonNull
    private final CoordinatorLayout rootCoordinatorLayout;

    static {
        sIncludes = null;

        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so IDs
        // take slots 1 through 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.blockHeader, 2);
        sViewsWithIds.put(R.id.imageButtonBack, 3);
        sViewsWithIds.put(R.id.therapistNameProfile, 4);
        sViewsWithIds.put(R.id.therapistAvatar, 5);
        sViewsWithIds.put(R.id.blockNumber, 6);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 7);
        sViewsWithIds.put(R.id.followersCount, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 10);
        sViewsWithIds.put(R.id.postsCount, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 13);
        sViewsWithIds.put(R.id.classesCount, 14);
        sViewsWithIds.put(R.id.blockFollow, 15);
        sViewsWithIds.put(R.id.btnFollow, 16);
        sViewsWithIds.put(R.id.btnFollowing, 17);
        sViewsWithIds.put(R.id.btnBookSession, 18);
        sViewsWithIds.put(R.id.therapistName, 19);
        sViewsWithIds.put(R.id.description, 20);
        sViewsWithIds.put(R.id.locationIcon, 21);
        sViewsWithIds.put(R.id.locationName, 22);
        sViewsWithIds.put(R.id.languageIcon, 23);
        sViewsWithIds.put(R.id.languageName, 24);
        sViewsWithIds.put(R.id.divider3, 25);
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(R.id.eapIcon, 27);
        sViewsWithIds.put(R.id.eapTitle, 28);
        sViewsWithIds.put(R.id.homeCircleIcon, 29);
        sViewsWithIds.put(R.id.homeCircleTitle, 30);
        sViewsWithIds.put(R.id.eapName, 31);
        sViewsWithIds.put(R.id.homeCircleName, 32);
        sViewsWithIds.put(R.id.tabLayout, 33);
    }

    public TherapistProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 34 must cover the highest slot in sViewsWithIds (33) plus the root
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TherapistProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the superclass constructor's parameter order, not slot order,
        // so slot 15 comes first; reordering them would give views to the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[15]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (MaterialButton) bindings[18]
                , (MaterialButton) bindings[16]
                , (MaterialButton) bindings[17]
                , (AppCompatTextView) bindings[14]
                , (CustomReadMoreTextView) bindings[20]
                , (View) bindings[9]
                , (View) bindings[12]
                , (View) bindings[25]
                , (AppCompatImageView) bindings[27]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[8]
                , (Guideline) bindings[26]
                , (AppCompatImageView) bindings[29]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[30]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (LinearLayoutCompat) bindings[7]
                , (LinearLayoutCompat) bindings[10]
                , (LinearLayoutCompat) bindings[13]
                , (AppCompatImageView) bindings[21]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[11]
                , (TabLayout) bindings[33]
                , (ShapeableImageView) bindings[5]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[4]
                , (ViewPager2) bindings[1]
                );
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view so it can be looked up from that view later.
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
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

    /**
     * Reports true for any variable ID and does not store the value, since this binding holds no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; there are no bound expressions to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
