/*
 * Concrete binding for activity_background_sound. It maps the inflated view tree into a ten-slot
 * array, with the root at slot 0, the included toolbar at 1 and the id'd views at 2 to 9, and
 * hands those slots to the superclass fields. Its only live work is keeping the nested toolbar
 * binding in step. Invalidation, pending checks, lifecycle owner and binding execution are all
 * forwarded to the toolbar, while mDirtyFlags, guarded by synchronized(this), records what
 * changed.
 */
package com.dravinix.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.resources.R;
import com.dravinix.setting.BR;

public class ActivityBackgroundSoundBindingImpl extends ActivityBackgroundSoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The root at index 0 contains one include, tagged "dravinix_toolbar",
        // whose binding is placed in slot 1 and built from the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"dravinix_toolbar"},
            new int[] {1},
            new int[] {R.layout.dravinix_toolbar});
        // Each view id gets a fixed slot. For example, R.id.buttonBeach goes to slot 6, which the
        // constructor below casts into the buttonBeach field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravinix.setting.R.id.seekbar_volume_background, 2);
        sViewsWithIds.put(com.dravinix.setting.R.id.buttonSilence, 3);
        sViewsWithIds.put(com.dravinix.setting.R.id.buttonRain, 4);
        sViewsWithIds.put(com.dravinix.setting.R.id.buttonForest, 5);
        sViewsWithIds.put(com.dravinix.setting.R.id.buttonBeach, 6);
        sViewsWithIds.put(com.dravinix.setting.R.id.buttonFire, 7);
        sViewsWithIds.put(com.dravinix.setting.R.id.textView2, 8);
        sViewsWithIds.put(com.dravinix.setting.R.id.switchPlaySoundBackground, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBackgroundSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBackgroundSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the superclass parameter order, not slot numbers. The 1 is
        // the local field count, and that one field is the toolbar, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dravinix.resources.databinding.DravinixToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag held the layout name the mapper used to pick this class, and it is
        // cleared once that match is done.
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind bit in the mapping below. It is set before the
                // toolbar is invalidated and the rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since this binding executes the
        // toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so it observes the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dravinix.resources.databinding.DravinixToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dravinix.resources.databinding.DravinixToolbarBinding Toolbar, int fieldId) {
        // Only an all-fields change from the toolbar sets flag 0 and returns true. Changes to
        // single fields are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // execution sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
