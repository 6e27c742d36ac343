/*
 * Binds the care-team home screen's layout to a single holder object. A static table maps view IDs
 * to slots in a 52-entry bindings array. The constructor reads each view, or each nested card
 * binding, out of that array by slot and passes them to the superclass, then schedules a first
 * bind. The only mutable state is mDirtyFlags, guarded by synchronizing on this: invalidateAll
 * sets bit 0x2 and requests a rebind, and executeBindings clears the flags and, if 0x2 was set,
 * applies spacing to three recycler views. A view model can be stored, but executeBindings never
 * reads it.
 */
package com.dravinix.eap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravinix.eap.BR;
import com.dravinix.eap.R;

public class FragmentCareTeamHomeBindingImpl extends FragmentCareTeamHomeBinding {

    /**
     * Null because nothing is mapped as an include here; the nested cards in slots 6 to 11 are
     * found by ID and wrapped with their own bind methods in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are slots in the bindings array. Entries start at slot 6;
        // slots 0 to 5 (the root, two linear layouts and three recycler views) are read later but
        // are not keyed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 holds an included announcement card, which the constructor wraps with
        // ItemEapWebAnnouncementBinding rather than casting.
        sViewsWithIds.put(R.id.webAnnouncementCard, 6);
        sViewsWithIds.put(R.id.careteam_card_empty, 7);
        sViewsWithIds.put(R.id.careteam_card_pendingrequest, 8);
        sViewsWithIds.put(R.id.careteam_card_no_session, 9);
        sViewsWithIds.put(R.id.careteam_card_therapist_session, 10);
        sViewsWithIds.put(R.id.careteam_provider_no_session, 11);
        sViewsWithIds.put(R.id.careTeamTextView, 12);
        sViewsWithIds.put(R.id.searchButton, 13);
        sViewsWithIds.put(R.id.creditBannerView, 14);
        sViewsWithIds.put(R.id.yourProviderTextView, 15);
        sViewsWithIds.put(R.id.upcomingSessionHeaderContainer, 16);
        sViewsWithIds.put(R.id.upcomingTextView, 17);
        sViewsWithIds.put(R.id.seeAllContainer, 18);
        sViewsWithIds.put(R.id.seeAllTextView, 19);
        sViewsWithIds.put(R.id.careTeamBookContainerCardView, 20);
        sViewsWithIds.put(R.id.therapistContainer, 21);
        sViewsWithIds.put(R.id.changeProviderButton, 22);
        sViewsWithIds.put(R.id.changeProviderTextView, 23);
        sViewsWithIds.put(R.id.providerLayout, 24);
        sViewsWithIds.put(R.id.profileImageBgView, 25);
        sViewsWithIds.put(R.id.therapistImageView, 26);
        sViewsWithIds.put(R.id.viewProfileButton, 27);
        sViewsWithIds.put(R.id.therapistNameTextView, 28);
        sViewsWithIds.put(R.id.sessionTypeTextView, 29);
        sViewsWithIds.put(R.id.therapistDetailsContainer, 30);
        sViewsWithIds.put(R.id.globeIconImageView, 31);
        sViewsWithIds.put(R.id.languagesTextView, 32);
        sViewsWithIds.put(R.id.userSessionDetailsGroup, 33);
        sViewsWithIds.put(R.id.careTeamCardProgressBar, 34);
        sViewsWithIds.put(R.id.careTeamCompleteActionButton, 35);
        sViewsWithIds.put(R.id.recommendedProvidersActionButton, 36);
        sViewsWithIds.put(R.id.careTeamFindProviderButton, 37);
        sViewsWithIds.put(R.id.careTeamBookingActionButton, 38);
        sViewsWithIds.put(R.id.careTeamMessageActionButton, 39);
        sViewsWithIds.put(R.id.buttonBottomSpace, 40);
        sViewsWithIds.put(R.id.providersTextView, 41);
        sViewsWithIds.put(R.id.tutorialTextView, 42);
        sViewsWithIds.put(R.id.exclusiveTextView, 43);
        sViewsWithIds.put(R.id.sosCardView, 44);
        sViewsWithIds.put(R.id.sosTitleTextView, 45);
        sViewsWithIds.put(R.id.sosDescriptionTextView, 46);
        sViewsWithIds.put(R.id.sosImageView, 47);
        sViewsWithIds.put(R.id.technicalCardView, 48);
        sViewsWithIds.put(R.id.technicalTitleTextView, 49);
        sViewsWithIds.put(R.id.technicalDescriptionTextView, 50);
        // Slot 51 is the highest entry, which is why the constructor asks mapBindings for 52
        // slots.
        sViewsWithIds.put(R.id.technicalImageView, 51);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundFrameLayout;
    @NonNull
    private final android.widget.LinearLayout firstBoundLinearLayout;
    @NonNull
    private final android.widget.LinearLayout secondBoundLinearLayout;

    public FragmentCareTeamHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is one past the highest slot, 51. A view added at slot 52 needs this count raised, or
        // reading bindings[52] goes out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentCareTeamHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches the empty
        // switch in onFieldChange. Only the card slots 6 to 11 are null-checked: if
        // careteam_card_empty is absent from the inflated layout, bindings[7] is null and that
        // card field becomes null instead of failing in bind. The plain casts pass a null slot
        // straight through.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , bindings[7] != null ? CareteamCardEmptyBinding.bind((android.view.View) bindings[7]) : null
            , bindings[9] != null ? CareteamCardTherapistBinding.bind((android.view.View) bindings[9]) : null
            , bindings[8] != null ? CareteamCardPendingrequestBinding.bind((android.view.View) bindings[8]) : null
            , bindings[10] != null ? CareteamCardTherapistSessionBinding.bind((android.view.View) bindings[10]) : null
            , bindings[11] != null ? CareteamProviderNoSessionBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.dravinix.eap.presentation.home.common.CreditBannerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , bindings[6] != null ? ItemEapWebAnnouncementBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slots 0 to 2 have no matching field in the superclass, so they are kept here. The tag
        // each one carried in the layout is cleared once it has been picked up.
        this.boundFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.boundFrameLayout.setTag(null);
        this.firstBoundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.firstBoundLinearLayout.setTag(null);
        this.secondBoundLinearLayout = (android.widget.LinearLayout) bindings[2];
        this.secondBoundLinearLayout.setTag(null);
        // These three recycler views came from slots 5, 3 and 4 through superclass fields, and
        // they are the only views executeBindings touches.
        this.exclusiveRecyclerView.setTag(null);
        this.providersRecyclerView.setTag(null);
        this.tutorialsRecyclerView.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from the root view
        // finds this object.
        setRootTag(root);
        // Runs last, after every field is assigned, because the bind it schedules reads the
        // recycler view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel ID is accepted; for any other ID the method returns false and changes
        // nothing. A null is stored as is, while a non-null value of another type fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravinix.eap.presentation.home.CareTeamHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravinix.eap.presentation.home.CareTeamHomeViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because the binding was built with zero local fields, so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the same lock, so an invalidation that arrives
        // during binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // getDimension converts the dimen resource to pixels for the current display; for
                // example, a 16dp value at density 2.0 gives 32.0.
                com.dravinix.common.bindings.RecyclerViewBindingsKt.setItemDecorSpacingBetween(this.exclusiveRecyclerView, exclusiveRecyclerView.getResources().getDimension(R.dimen.shared_margin_edge_16dp));
                com.dravinix.common.bindings.RecyclerViewBindingsKt.setItemDecorSpacingBetween(this.providersRecyclerView, providersRecyclerView.getResources().getDimension(R.dimen.shared_margin_edge_16dp));
                com.dravinix.common.bindings.RecyclerViewBindingsKt.setItemDecorSpacingBetween(this.tutorialsRecyclerView, tutorialsRecyclerView.getResources().getDimension(R.dimen.shared_margin_edge_16dp));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
