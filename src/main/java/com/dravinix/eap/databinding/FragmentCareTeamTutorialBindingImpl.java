/*
 * Concrete tutorial-screen binding whose only job is to own three included container bindings.
 * sIncludes tells mapBindings to place them in slots 1 to 3, the constructor registers them as
 * contained bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * are each forwarded to all three. mDirtyFlags holds one bit per child change (0x1, 0x2, 0x4) plus
 * 0x8 from invalidateAll; executeBindings clears the flags and runs each child's pending work.
 */
package com.dravinix.eap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravinix.eap.BR;
import com.dravinix.eap.R;

public class FragmentCareTeamTutorialBindingImpl extends FragmentCareTeamTutorialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to cover slots 0 to 3. The includes sit under slot 0, the root. The names, slot
        // indexes and layout IDs are paired by position, so reordering one array without the
        // others pairs a slot with the wrong layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_about_tutorial_container", "layout_care_team_tutorial_container", "layout_custom_care_tutorial_container"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_about_tutorial_container, R.layout.layout_care_team_tutorial_container,
                R.layout.layout_custom_care_tutorial_container});
        // Nothing is looked up by ID; every slot is either the root or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCareTeamTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCareTeamTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per container, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dravinix.eap.databinding.LayoutAboutTutorialContainerBinding) bindings[1]
            , (com.dravinix.eap.databinding.LayoutCareTeamTutorialContainerBinding) bindings[2]
            , (com.dravinix.eap.databinding.LayoutCustomCareTutorialContainerBinding) bindings[3]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Makes this binding the container of each child, so rebind requests from the children are
        // routed through this binding.
        setContainedBinding(this.aboutLayoutContainer);
        setContainedBinding(this.careTeamLayoutContainer);
        setContainedBinding(this.customCareTeamLayoutContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches no child; it only makes hasPendingBindings report work until the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full rebind also reaches the views inside
        // each include.
        aboutLayoutContainer.invalidateAll();
        careTeamLayoutContainer.invalidateAll();
        customCareTeamLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any child has it, even when this binding's own flags are clear;
        // the checks stop at the first true.
        if (aboutLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (careTeamLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (customCareTeamLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so observers in the included layouts follow the same
        // lifecycle.
        aboutLayoutContainer.setLifecycleOwner(lifecycleOwner);
        careTeamLayoutContainer.setLifecycleOwner(lifecycleOwner);
        customCareTeamLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The IDs follow the flag mapping below rather than the field order: 0 is careTeam, 1 is
        // about, 2 is custom.
        switch (localFieldId) {
            case 0 :
                return onChangeCareTeamLayoutContainer((com.dravinix.eap.databinding.LayoutCareTeamTutorialContainerBinding) object, fieldId);
            case 1 :
                return onChangeAboutLayoutContainer((com.dravinix.eap.databinding.LayoutAboutTutorialContainerBinding) object, fieldId);
            case 2 :
                return onChangeCustomCareTeamLayoutContainer((com.dravinix.eap.databinding.LayoutCustomCareTutorialContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCareTeamLayoutContainer(com.dravinix.eap.databinding.LayoutCareTeamTutorialContainerBinding CareTeamLayoutContainer, int fieldId) {
        // Reacts only to a whole-object change (BR._all); a notification for any specific field
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutLayoutContainer(com.dravinix.eap.databinding.LayoutAboutTutorialContainerBinding AboutLayoutContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCareTeamLayoutContainer(com.dravinix.eap.databinding.LayoutCustomCareTutorialContainerBinding CustomCareTeamLayoutContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no bit selects different work and
            // all three children are always run.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, within this same pass.
        executeBindingsOn(aboutLayoutContainer);
        executeBindingsOn(careTeamLayoutContainer);
        executeBindingsOn(customCareTeamLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): careTeamLayoutContainer
        flag 1 (0x2L): aboutLayoutContainer
        flag 2 (0x4L): customCareTeamLayoutContainer
        flag 3 (0x8L): null
    flag mapping end*/
}
