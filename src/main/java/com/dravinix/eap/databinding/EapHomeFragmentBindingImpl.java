/*
 * Builds the data-binding object for the EAP home fragment layout. The public constructor has
 * mapBindings walk the inflated tree into a 28-slot array, placing id-carrying views by
 * sViewsWithIds. The private constructor hands those slots to the superclass as typed views and
 * nested card bindings. One dirty-flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.dravinix.eap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.eap.BR;
import com.dravinix.eap.R;

public class EapHomeFragmentBindingImpl extends EapHomeFragmentBinding {

    /**
     * No included layouts are described, so the card bindings below come from plain view slots
     * rather than from this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eap_careteam_card_empty, 3);
        sViewsWithIds.put(R.id.eap_careteam_card_pendingrequest, 4);
        sViewsWithIds.put(R.id.eap_careteam_card_therapist, 5);
        sViewsWithIds.put(R.id.eap_careteam_card_therapist_session, 6);
        sViewsWithIds.put(R.id.eap_careteam_card_therapist_payment, 7);
        sViewsWithIds.put(R.id.vp_eaphome, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.cl_custom_eap_title, 11);
        sViewsWithIds.put(R.id.iv_customeap, 12);
        sViewsWithIds.put(R.id.tv_customeap_title, 13);
        sViewsWithIds.put(R.id.card_custom_eap, 14);
        sViewsWithIds.put(R.id.tv_custom_eap_desc, 15);
        sViewsWithIds.put(R.id.button_custom_eap, 16);
        sViewsWithIds.put(R.id.card_home_announcement, 17);
        sViewsWithIds.put(R.id.tv_card_home_announcement, 18);
        sViewsWithIds.put(R.id.iv_careteam, 19);
        sViewsWithIds.put(R.id.tv_careteam_title, 20);
        sViewsWithIds.put(R.id.iv_tc_icon, 21);
        sViewsWithIds.put(R.id.tv_tc_title, 22);
        sViewsWithIds.put(R.id.pb_eap_careteam_card, 23);
        sViewsWithIds.put(R.id.tv_rules, 24);
        sViewsWithIds.put(R.id.ll_past_sessions, 25);
        sViewsWithIds.put(R.id.tv_past_sessions, 26);
        sViewsWithIds.put(R.id.rv_past_sessions, 27);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @Nullable
    private final com.dravinix.eap.databinding.ContentMainRulesBinding mboundView21;
    /**
     * Starts with every bit set, so the binding counts as pending from construction until
     * executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EapHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match sViewsWithIds; a slot holding another view type fails with
     * ClassCastException at its cast.
     */
    private EapHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to react
        // to. Each nested card binding is made only when its slot was filled; otherwise the
        // superclass gets null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (bindings[3] != null) ? com.dravinix.eap.databinding.EapCareteamCardEmptyBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.dravinix.eap.databinding.EapCareteamCardPendingrequestBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? com.dravinix.eap.databinding.EapCareteamCardTherapistBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[7] != null) ? com.dravinix.eap.databinding.EapCareteamCardTherapistPaymentBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[6] != null) ? com.dravinix.eap.databinding.EapCareteamCardTherapistSessionBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for mapping, which frees the tag for other use;
        // slots 1 and 2 are handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[8] != null) ? com.dravinix.eap.databinding.ContentMainRulesBinding.bind((android.view.View) bindings[8]) : null;
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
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
        // Any nonzero bit counts. Right after invalidateAll the word is 0x2, so this returns true;
        // after executeBindings sets it to 0, it returns false.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dravinix.eap.presentation.home.EapHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravinix.eap.presentation.home.EapHomeViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending work without touching any view.
            mDirtyFlags = 0;
        }
    }
}
