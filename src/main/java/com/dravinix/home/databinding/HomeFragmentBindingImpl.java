/*
 * Builds the concrete binding for home_fragment. A static table maps each view id to a slot index,
 * mapBindings walks the inflated tree into an array of 67 slots, and the private constructor casts
 * each slot and passes it positionally to the abstract parent. The only binding logic sets item
 * spacing from a dimension resource on two lists; it runs in executeBindings after invalidateAll
 * sets the single dirty bit. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each of them reads or writes it only while synchronized on the instance.
 */
package com.dravinix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.home.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Slots 0 to 2 are
     * missing from this table: they are the root and the two lists that carry binding logic, which
     * are found by their tags instead of by id. That is why the constructor clears those three
     * tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must be unique and below 67, the array size passed to mapBindings; a repeated
        // index would leave one view unbound and overwrite another slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, iv_home_bg goes to slot 3, and the constructor reads bindings[3] as an
        // AppCompatImageView and passes it on as ivHomeBg.
        sViewsWithIds.put(com.dravinix.home.R.id.iv_home_bg, 3);
        sViewsWithIds.put(com.dravinix.home.R.id.greetingWithCircleTextView, 4);
        sViewsWithIds.put(com.dravinix.home.R.id.button_home_bg_sound, 5);
        sViewsWithIds.put(com.dravinix.home.R.id.ringsButton, 6);
        sViewsWithIds.put(com.dravinix.home.R.id.button_home_user, 7);
        sViewsWithIds.put(com.dravinix.home.R.id.cl_home_top_section, 8);
        sViewsWithIds.put(com.dravinix.home.R.id.tv_home_greeting, 9);
        sViewsWithIds.put(com.dravinix.home.R.id.sv_home, 10);
        sViewsWithIds.put(com.dravinix.home.R.id.iv_home_bg_fake, 11);
        sViewsWithIds.put(com.dravinix.home.R.id.fakeBgWithRings, 12);
        sViewsWithIds.put(com.dravinix.home.R.id.blockContent, 13);
        sViewsWithIds.put(com.dravinix.home.R.id.mindSection, 14);
        sViewsWithIds.put(com.dravinix.home.R.id.mindLabelTextView, 15);
        sViewsWithIds.put(com.dravinix.home.R.id.mindIconImageView, 16);
        sViewsWithIds.put(com.dravinix.home.R.id.mindProgressTextView, 17);
        sViewsWithIds.put(com.dravinix.home.R.id.mindGoalTextView, 18);
        sViewsWithIds.put(com.dravinix.home.R.id.stepsSection, 19);
        sViewsWithIds.put(com.dravinix.home.R.id.stepsLabelTextView, 20);
        sViewsWithIds.put(com.dravinix.home.R.id.stepsIconImageView, 21);
        sViewsWithIds.put(com.dravinix.home.R.id.stepsProgressTextView, 22);
        sViewsWithIds.put(com.dravinix.home.R.id.stepsGoalTextView, 23);
        sViewsWithIds.put(com.dravinix.home.R.id.line_home_1, 24);
        sViewsWithIds.put(com.dravinix.home.R.id.space, 25);
        sViewsWithIds.put(com.dravinix.home.R.id.guideline2, 26);
        sViewsWithIds.put(com.dravinix.home.R.id.tv_quickkit, 27);
        sViewsWithIds.put(com.dravinix.home.R.id.focusCard, 28);
        sViewsWithIds.put(com.dravinix.home.R.id.focusTextView, 29);
        sViewsWithIds.put(com.dravinix.home.R.id.timerTextView, 30);
        sViewsWithIds.put(com.dravinix.home.R.id.breatheCard, 31);
        sViewsWithIds.put(com.dravinix.home.R.id.breatheTextView, 32);
        sViewsWithIds.put(com.dravinix.home.R.id.exerciseTextView, 33);
        sViewsWithIds.put(com.dravinix.home.R.id.guideline3, 34);
        sViewsWithIds.put(com.dravinix.home.R.id.guideline4, 35);
        sViewsWithIds.put(com.dravinix.home.R.id.recommendedForYouTextView, 36);
        sViewsWithIds.put(com.dravinix.home.R.id.pb_home_featured_card, 37);
        sViewsWithIds.put(com.dravinix.home.R.id.tv_home_feelingtoday, 38);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingRecommendationsContainer, 39);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingHappyCard, 40);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingHappyImageView, 41);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingOkayCard, 42);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingOkayImageView, 43);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingMehCard, 44);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingMehImageView, 45);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingSadCard, 46);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingSadImageView, 47);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingUpsetCard, 48);
        sViewsWithIds.put(com.dravinix.home.R.id.feelingUpsetImageView, 49);
        sViewsWithIds.put(com.dravinix.home.R.id.tv_feeling_recommendations_title, 50);
        sViewsWithIds.put(com.dravinix.home.R.id.rv_feeling_recommendations, 51);
        sViewsWithIds.put(com.dravinix.home.R.id.pb_home_feeling, 52);
        sViewsWithIds.put(com.dravinix.home.R.id.gl_innercard_1, 53);
        sViewsWithIds.put(com.dravinix.home.R.id.gl_innercard_2, 54);
        sViewsWithIds.put(com.dravinix.home.R.id.cl_home_whatshotcircle, 55);
        sViewsWithIds.put(com.dravinix.home.R.id.gl_circle_1, 56);
        sViewsWithIds.put(com.dravinix.home.R.id.gl_circle_2, 57);
        sViewsWithIds.put(com.dravinix.home.R.id.tv_circle_title, 58);
        sViewsWithIds.put(com.dravinix.home.R.id.tv_circle_see_all, 59);
        sViewsWithIds.put(com.dravinix.home.R.id.tv_home_class_title, 60);
        sViewsWithIds.put(com.dravinix.home.R.id.liveClassesContainer, 61);
        sViewsWithIds.put(com.dravinix.home.R.id.tv_home_class_seeall, 62);
        sViewsWithIds.put(com.dravinix.home.R.id.rv_home_class, 63);
        sViewsWithIds.put(com.dravinix.home.R.id.ringChart, 64);
        sViewsWithIds.put(com.dravinix.home.R.id.connectedDeviceImageView, 65);
        sViewsWithIds.put(com.dravinix.home.R.id.barrier, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings must run before the private constructor, because the parent's final fields are
     * assigned from its array inside the super call. 67 is the highest slot, 66 (barrier), plus
     * one.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast index here must match the id table. For example, barrier is the first parameter
     * and the table puts its id at 66, so bindings[66] comes first. The 0 passed as the local
     * field count means no observable fields are tracked.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[66]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[61]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ProgressBar) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (com.dravinix.common.ring.RingChart) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.Space) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 holds the root view found by tag during mapping; it is cast to the layout's root
        // type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were only needed to locate these three views during mapping; clearing them leaves
        // the views' tags free for other use.
        this.mboundView0.setTag(null);
        this.recommendationsRecyclerView.setTag(null);
        this.rvHomeCircles.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance instead of building a new one.
        setRootTag(root);
        // Schedules the first binding pass; without it the list spacing in executeBindings would
        // never be applied.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only bit executeBindings tests, so setting just that bit is enough to redo
     * all binding work. requestRebind then schedules the pass rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, and after each invalidateAll, until executeBindings clears the
     * flags. The all-ones starting value also counts as pending.
     */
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
     * No variables are held, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 no fields are observed, and returning false means a field
     * change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so an invalidateAll arriving during this
     * pass sets bits for the next pass instead of being wiped out after it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The spacing is reapplied only when bit 0x1 is set, which happens at construction and on
        // each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                // getDimension converts the resource to pixels for the current display density and
                // returns a float, so the same resource gives larger pixel gaps on denser screens.
                // The helper applies that value as spacing between items.
                com.dravinix.common.bindings.RecyclerViewBindingsKt.setItemDecorSpacingBetween(this.recommendationsRecyclerView, this.recommendationsRecyclerView.getResources().getDimension(R.dimen.shared_margin_edge_16dp));
                com.dravinix.common.bindings.RecyclerViewBindingsKt.setItemDecorSpacingBetween(this.rvHomeCircles, this.rvHomeCircles.getResources().getDimension(R.dimen.shared_margin_edge_16dp));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
