/*
 * Binds the settings screen layout to a toolbar binding and eighteen settings-row bindings. The
 * constructor maps the inflated view tree into 37 numbered slots and hands the casts to the
 * superclass fields. One dirty-flag word, guarded by the instance lock, drives every pass:
 * invalidateAll sets a single bit, and executeBindings then fills sixteen rows with a label and an
 * icon from resources before running each contained binding. A contained binding reports its own
 * full invalidation through onFieldChange, which sets one bit for that child, so
 * hasPendingBindings turns true and the next pass runs the children again without reloading texts.
 * The lifecycle owner is pushed down to the toolbar and to every row.
 */
package com.dravinix.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dravinix.me.BR;

/**
 * Besides the views and child bindings it receives from the superclass, it holds only the dirty
 * flags and four container views.
 */
public class SettingFragmentBindingImpl extends SettingFragmentBinding  {

    /**
     * Tells mapBindings, for each parent slot, which included layouts sit inside it and which slot
     * each included binding goes to. It is read once per construction.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by resource id and put in slots 26 to 36.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the total slot count, the same number passed to mapBindings, so every slot index
        // used below must stay in 0 to 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The root in slot 0 contains the toolbar include. mapBindings places its binding object,
        // not a view, in slot 7, and the constructor casts slot 7 to the toolbar binding type.
        sIncludes.setIncludes(0, 
            new String[] {"dravinix_toolbar"},
            new int[] {7},
            new int[] {com.dravinix.resources.R.layout.dravinix_toolbar});
        // The container in slot 1 holds six row includes in slots 8 to 13, all inflated from the
        // same item layout. The string array gives the include tag for each entry, and the three
        // arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"button_setting_item", "button_setting_item", "button_setting_item", "button_setting_item", "button_setting_item", "button_setting_item"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item});
        // The container in slot 2 mixes two status rows (slots 14 and 15) with a plain row (slot
        // 16). The constructor casts exactly these two slots to the status binding type, so the
        // cast there must change with this table.
        sIncludes.setIncludes(2, 
            new String[] {"button_setting_status_item", "button_setting_status_item", "button_setting_item"},
            new int[] {14, 15, 16},
            new int[] {com.dravinix.me.R.layout.button_setting_status_item, com.dravinix.me.R.layout.button_setting_status_item, com.dravinix.me.R.layout.button_setting_item});
        sIncludes.setIncludes(3, 
            new String[] {"button_setting_item"},
            new int[] {17},
            new int[] {com.dravinix.me.R.layout.button_setting_item});
        // The container in slot 4 holds rows 18 and 19. Slot 4 itself is passed to the superclass
        // as a container view rather than being kept here.
        sIncludes.setIncludes(4, 
            new String[] {"button_setting_item", "button_setting_item"},
            new int[] {18, 19},
            new int[] {com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item});
        // The container in slot 5 holds five plain rows, in slots 20 to 24.
        sIncludes.setIncludes(5, 
            new String[] {"button_setting_item", "button_setting_item", "button_setting_item", "button_setting_item", "button_setting_item"},
            new int[] {20, 21, 22, 23, 24},
            new int[] {com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item, com.dravinix.me.R.layout.button_setting_item});
        sIncludes.setIncludes(6, 
            new String[] {"button_setting_item"},
            new int[] {25},
            new int[] {com.dravinix.me.R.layout.button_setting_item});
        // Resource ids map to slots directly. These slot numbers follow the included-binding
        // slots, so the two tables never share an index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravinix.me.R.id.progressLoader, 26);
        sViewsWithIds.put(com.dravinix.me.R.id.progress_bar_loading, 27);
        sViewsWithIds.put(com.dravinix.me.R.id.progress_bar_message, 28);
        sViewsWithIds.put(com.dravinix.me.R.id.nestedScrollView, 29);
        sViewsWithIds.put(com.dravinix.me.R.id.editImageView, 30);
        sViewsWithIds.put(com.dravinix.me.R.id.imageViewAvatar, 31);
        sViewsWithIds.put(com.dravinix.me.R.id.textViewName, 32);
        sViewsWithIds.put(com.dravinix.me.R.id.textViewEmail, 33);
        sViewsWithIds.put(com.dravinix.me.R.id.mobileAuthenticationTitle, 34);
        sViewsWithIds.put(com.dravinix.me.R.id.integrationTextView, 35);
        sViewsWithIds.put(com.dravinix.me.R.id.textViewVersion, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The containers in slots 1, 3, 5 and 6 are kept only so their tags can be cleared in the
     * constructor. Nothing else in this class reads them.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This is the inflation path. mapBindings walks the root's tree once, fills a 37-slot array
     * from the include and id tables, and passes the array on.
     */
    public SettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Every field is assigned from it by index, so slot numbers
     * here must match the static tables.
     */
    private SettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local field ids this binding can observe, matching onFieldChange
        // cases 0 to 18, one per contained binding. Slot 7 is the toolbar, slots 14 and 15 are
        // status rows, the remaining slots from 8 to 25 are plain rows, and slots 2, 4 and 26 to
        // 36 are plain views.
        super(bindingComponent, root, 19
            , (com.dravinix.me.databinding.ButtonSettingStatusItemBinding) bindings[15]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[19]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[23]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[9]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[13]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[20]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[12]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[8]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[17]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[24]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[25]
            , (com.dravinix.me.databinding.ButtonSettingStatusItemBinding) bindings[14]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[21]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[16]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[11]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[10]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[18]
            , (com.dravinix.me.databinding.ButtonSettingItemBinding) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        // Registers each row as nested in this binding, so the row's rebind is driven from this
        // binding's pass through executeBindingsOn.
        setContainedBinding(this.buttonAuthenticatorApp);
        setContainedBinding(this.buttonConnectToFitBit);
        setContainedBinding(this.buttonContactUs);
        setContainedBinding(this.buttonDownloads);
        setContainedBinding(this.buttonEmployeeBenefits);
        setContainedBinding(this.buttonFAQs);
        setContainedBinding(this.buttonFamilySharing);
        setContainedBinding(this.buttonFavorites);
        setContainedBinding(this.buttonLanguage);
        setContainedBinding(this.buttonLikeUs);
        setContainedBinding(this.buttonLogout);
        setContainedBinding(this.buttonPhoneNumber);
        setContainedBinding(this.buttonPrivacyPolicy);
        setContainedBinding(this.buttonRecoveryCodes);
        setContainedBinding(this.buttonReferAFriend);
        setContainedBinding(this.buttonScheduleReminders);
        setContainedBinding(this.buttonSync);
        setContainedBinding(this.buttonTermsOfService);
        // Clears the tag that mapBindings used to locate this view, so the view's tag is left free
        // once mapping is done.
        this.deviceSyncSettingsContainer.setTag(null);
        // The root ConstraintLayout sits in slot 0, as the first include table entry assumes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        // The toolbar is registered like the rows, so its pass also runs inside executeBindings.
        setContainedBinding(this.dravinixToolBar);
        // Slot 2 is passed to the superclass as this container, so its tag is cleared here through
        // the superclass field.
        this.mobileAuthenticationContainer.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up later from
        // the view.
        setRootTag(root);
        // Runs last, once every superclass field is assigned, because invalidateAll calls into
        // each child field. This sets the bit that makes the first pass load all labels and icons.
        invalidateAll();
    }

    /**
     * Replaces the flag word instead of OR-ing into it. Pending child bits are dropped because
     * this pass reruns every child anyway; for example, flags 0x101 become 0x100000.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against hasPendingBindings and executeBindings, which read
        // it under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Each child is fully invalidated as well, so its own pass reapplies the label and icon
        // this binding is about to set. The children are invalidated outside the lock.
        dravinixToolBar.invalidateAll();
        buttonFavorites.invalidateAll();
        buttonDownloads.invalidateAll();
        buttonScheduleReminders.invalidateAll();
        buttonReferAFriend.invalidateAll();
        buttonFamilySharing.invalidateAll();
        buttonEmployeeBenefits.invalidateAll();
        buttonPhoneNumber.invalidateAll();
        buttonAuthenticatorApp.invalidateAll();
        buttonRecoveryCodes.invalidateAll();
        buttonLanguage.invalidateAll();
        buttonSync.invalidateAll();
        buttonConnectToFitBit.invalidateAll();
        buttonFAQs.invalidateAll();
        buttonPrivacyPolicy.invalidateAll();
        buttonTermsOfService.invalidateAll();
        buttonContactUs.invalidateAll();
        buttonLikeUs.invalidateAll();
        buttonLogout.invalidateAll();
        // Schedules the pass after the flag and all children are marked, so the pass sees every
        // invalidation.
        requestRebind();
    }

    /**
     * Returns true as soon as its own flags are nonzero or any child reports pending work,
     * checking children in a fixed order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read needs the lock. Each child is asked afterward under its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dravinixToolBar.hasPendingBindings()) {
            return true;
        }
        if (buttonFavorites.hasPendingBindings()) {
            return true;
        }
        if (buttonDownloads.hasPendingBindings()) {
            return true;
        }
        if (buttonScheduleReminders.hasPendingBindings()) {
            return true;
        }
        if (buttonReferAFriend.hasPendingBindings()) {
            return true;
        }
        if (buttonFamilySharing.hasPendingBindings()) {
            return true;
        }
        if (buttonEmployeeBenefits.hasPendingBindings()) {
            return true;
        }
        if (buttonPhoneNumber.hasPendingBindings()) {
            return true;
        }
        if (buttonAuthenticatorApp.hasPendingBindings()) {
            return true;
        }
        if (buttonRecoveryCodes.hasPendingBindings()) {
            return true;
        }
        if (buttonLanguage.hasPendingBindings()) {
            return true;
        }
        if (buttonSync.hasPendingBindings()) {
            return true;
        }
        if (buttonConnectToFitBit.hasPendingBindings()) {
            return true;
        }
        if (buttonFAQs.hasPendingBindings()) {
            return true;
        }
        if (buttonPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (buttonTermsOfService.hasPendingBindings()) {
            return true;
        }
        if (buttonContactUs.hasPendingBindings()) {
            return true;
        }
        if (buttonLikeUs.hasPendingBindings()) {
            return true;
        }
        if (buttonLogout.hasPendingBindings()) {
            return true;
        }
        // Reached only when the flag word is zero and none of the nineteen children has pending
        // work.
        return false;
    }

    /**
     * Only BR.viewModel is recognised. Any other id returns false, so a caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of another type. Null passes
            // through and is stored as is.
            setViewModel((com.dravinix.me.presentation.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravinix.me.presentation.setting.SettingViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // alone does not schedule a pass.
        this.mViewModel = ViewModel;
    }

    /**
     * The owner, which may be null, is applied to this binding first and then to each child, so
     * the toolbar and every row share the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dravinixToolBar.setLifecycleOwner(lifecycleOwner);
        buttonFavorites.setLifecycleOwner(lifecycleOwner);
        buttonDownloads.setLifecycleOwner(lifecycleOwner);
        buttonScheduleReminders.setLifecycleOwner(lifecycleOwner);
        buttonReferAFriend.setLifecycleOwner(lifecycleOwner);
        buttonFamilySharing.setLifecycleOwner(lifecycleOwner);
        buttonEmployeeBenefits.setLifecycleOwner(lifecycleOwner);
        buttonPhoneNumber.setLifecycleOwner(lifecycleOwner);
        buttonAuthenticatorApp.setLifecycleOwner(lifecycleOwner);
        buttonRecoveryCodes.setLifecycleOwner(lifecycleOwner);
        buttonLanguage.setLifecycleOwner(lifecycleOwner);
        buttonSync.setLifecycleOwner(lifecycleOwner);
        buttonConnectToFitBit.setLifecycleOwner(lifecycleOwner);
        buttonFAQs.setLifecycleOwner(lifecycleOwner);
        buttonPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        buttonTermsOfService.setLifecycleOwner(lifecycleOwner);
        buttonContactUs.setLifecycleOwner(lifecycleOwner);
        buttonLikeUs.setLifecycleOwner(lifecycleOwner);
        buttonLogout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The superclass routes a change from an observed object here by its local field id. Each id
     * from 0 to 18 belongs to one child binding, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonConnectToFitBit((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeButtonRecoveryCodes((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeButtonFamilySharing((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeButtonLanguage((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 4 :
                return onChangeDravinixToolBar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
            case 5 :
                return onChangeButtonPhoneNumber((com.dravinix.me.databinding.ButtonSettingStatusItemBinding) object, fieldId);
            case 6 :
                return onChangeButtonEmployeeBenefits((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 7 :
                return onChangeButtonDownloads((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 8 :
                return onChangeButtonLogout((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 9 :
                return onChangeButtonFAQs((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 10 :
                return onChangeButtonPrivacyPolicy((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 11 :
                return onChangeButtonAuthenticatorApp((com.dravinix.me.databinding.ButtonSettingStatusItemBinding) object, fieldId);
            case 12 :
                return onChangeButtonTermsOfService((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 13 :
                return onChangeButtonScheduleReminders((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 14 :
                return onChangeButtonFavorites((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 15 :
                return onChangeButtonLikeUs((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 16 :
                return onChangeButtonReferAFriend((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 17 :
                return onChangeButtonContactUs((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
            case 18 :
                return onChangeButtonSync((com.dravinix.me.databinding.ButtonSettingItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler counts only BR._all, meaning the whole child was invalidated, and then sets bit
     * 1 << localFieldId. Returning true reports a change; any other field id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeButtonConnectToFitBit(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonConnectToFitBit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Local field id 0 gives bit 0x1.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonRecoveryCodes(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonRecoveryCodes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonFamilySharing(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonFamilySharing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonLanguage(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar follows the same rule: local field id 4 gives bit 0x10.
     */
    private boolean onChangeDravinixToolBar(com.dravinix.resources.databinding.DravinixToolbarBinding DravinixToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonPhoneNumber(com.dravinix.me.databinding.ButtonSettingStatusItemBinding ButtonPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEmployeeBenefits(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonEmployeeBenefits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonDownloads(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonDownloads, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonLogout(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonLogout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Logout is local field id 8, so 1 << 8 gives 0x100.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonFAQs(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonFAQs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonPrivacyPolicy(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonPrivacyPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonAuthenticatorApp(com.dravinix.me.databinding.ButtonSettingStatusItemBinding ButtonAuthenticatorApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonTermsOfService(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonTermsOfService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonScheduleReminders(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonScheduleReminders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonFavorites(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonFavorites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonLikeUs(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonLikeUs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonReferAFriend(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonReferAFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonContactUs(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonContactUs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonSync(com.dravinix.me.databinding.ButtonSettingItemBinding ButtonSync, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Sync is the highest id, 18, so 1 << 18 gives 0x40000. All row and toolbar bits
                // lie below the 0x100000 bit that invalidateAll sets.
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass: it applies static labels and icons when fully invalidated, then runs
     * each child's pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change reported while
        // this pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit triggers the resource reads. A pass caused by a child
        // alone, for example flags 0x100 from logout, skips straight to the child passes.
        if ((dirtyFlags & 0x100000L) != 0) {
            // Strings are read from the root view's resources, so they follow the configuration in
            // effect when this pass runs.
            buttonConnectToFitBit.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_connectToFitBit));
            // AppCompatResources loads the drawable through the compat loader, which also handles
            // vector drawables on older platform levels.
            buttonConnectToFitBit.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_connect_to_fitbit));
            buttonContactUs.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_contactUs));
            buttonContactUs.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_contact_us));
            buttonDownloads.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_downloads));
            buttonDownloads.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_downloads));
            buttonEmployeeBenefits.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.benefits_title));
            buttonEmployeeBenefits.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.ic_employee_benefits));
            buttonFAQs.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_FAQs));
            buttonFAQs.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_faqs));
            buttonFamilySharing.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.family_familySharing));
            buttonFamilySharing.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.ic_family_sharing));
            buttonFavorites.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.favourite_title));
            buttonFavorites.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_favorite_true));
            buttonLanguage.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_language));
            buttonLanguage.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_globe));
            buttonLikeUs.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_likeUsRateUs));
            buttonLikeUs.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_like_us));
            buttonLogout.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.button_logout));
            buttonLogout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_logout));
            buttonPrivacyPolicy.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.global_privacyPolicy));
            buttonPrivacyPolicy.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_privacy_policy));
            buttonRecoveryCodes.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_mfa_recoveryCodes));
            buttonRecoveryCodes.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.ic_accent_lock));
            buttonReferAFriend.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_inviteAFriend));
            buttonReferAFriend.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_inviteafriend));
            buttonScheduleReminders.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_scheduleReminders));
            buttonScheduleReminders.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_schedule_reminders));
            buttonSync.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.settings_deviceSyncing));
            buttonSync.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_sync));
            buttonTermsOfService.setButtonText(getRoot().getResources().getString(com.dravinix.me.R.string.global_termsOfService));
            buttonTermsOfService.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.dravinix.me.R.drawable.me_icon_terms_of_service));
        }
        // The children run after their label and icon variables are set above, so those values
        // reach the row views in this same pass. The two status rows receive no label or icon
        // here.
        executeBindingsOn(dravinixToolBar);
        executeBindingsOn(buttonFavorites);
        executeBindingsOn(buttonDownloads);
        executeBindingsOn(buttonScheduleReminders);
        executeBindingsOn(buttonReferAFriend);
        executeBindingsOn(buttonFamilySharing);
        executeBindingsOn(buttonEmployeeBenefits);
        executeBindingsOn(buttonPhoneNumber);
        executeBindingsOn(buttonAuthenticatorApp);
        executeBindingsOn(buttonRecoveryCodes);
        executeBindingsOn(buttonLanguage);
        executeBindingsOn(buttonSync);
        executeBindingsOn(buttonConnectToFitBit);
        executeBindingsOn(buttonFAQs);
        executeBindingsOn(buttonPrivacyPolicy);
        executeBindingsOn(buttonTermsOfService);
        executeBindingsOn(buttonContactUs);
        executeBindingsOn(buttonLikeUs);
        // Logout's pass is the last step, after which any bit set during the pass is left for the
        // next one.
        executeBindingsOn(buttonLogout);
    }
}
