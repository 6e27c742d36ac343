/*
 * Supplies the concrete benefit item binding: it finds the item's views through a table from view
 * id to array slot, assigns them to the parent's fields and tracks pending rebinds with a
 * dirty-flag word. No variables or observed fields exist, so a rebind only clears the flags and
 * never changes a view. The flag word is guarded by synchronizing on the binding because it is
 * read and written from several methods.
 */
package com.dravinix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravinix.setting.R;

public class EmployeeBenefitItemBindingImpl extends EmployeeBenefitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // slots 1 to 8 hold the eight named children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benefitTitleTextView, 1);
        sViewsWithIds.put(R.id.dropdownImageView, 2);
        sViewsWithIds.put(R.id.dropdownContentContainer, 3);
        sViewsWithIds.put(R.id.benefitDescriptionTextView, 4);
        sViewsWithIds.put(R.id.circleListsContainer, 5);
        sViewsWithIds.put(R.id.firstCirclesColumn, 6);
        sViewsWithIds.put(R.id.secondCirclesColumn, 7);
        sViewsWithIds.put(R.id.navigateButton, 8);
    }

    public EmployeeBenefitItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, which is the root plus the eight ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmployeeBenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is why dropdownContainer receives bindings[0]; the other casts
        // follow the slot numbers in the static table.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the view's tag so it no longer carries layout metadata, then setRootTag marks the
        // root with this binding.
        this.dropdownContainer.setTag(null);
        setRootTag(root);
        // Sets a pending flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces any earlier flags rather than adding to them; with no
                // variables, one bit is enough to mean a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag word counts as pending; the lock keeps the read consistent with
        // writers in the other methods.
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
            // No variable fields exist, so nothing is stored and true is returned for every
            // variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields and no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; no view is updated because there is nothing bound to
            // write.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
