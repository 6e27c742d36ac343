/*
 * Concrete binding for the tutorials section. It resolves the root LinearLayout, the title and the
 * RecyclerView into slots, passes the latter two to the abstract parent, and uses one dirty bit to
 * apply item spacing to the list. Each construction or invalidateAll sets that bit, and the next
 * executeBindings applies the spacing once and clears it.
 */
package com.dravinix.eap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.common.bindings.RecyclerViewBindingsKt;
import com.dravinix.eap.R;

public class ItemCareTeamTutorialsBindingImpl extends ItemCareTeamTutorialsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title has an entry here; slot 0 is the root LinearLayout and slot 1 is the
        // RecyclerView, which mapBindings fills without an ID entry.
        sViewsWithIds.put(R.id.titleTextView, 2);
    }
    /**
     * Kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCareTeamTutorialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, list and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCareTeamTutorialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleTextView and slot 1 becomes tutorialsRecyclerview, the reverse of
        // their slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list was located without an ID entry, and its tag is reset once slot mapping is
        // done.
        this.tutorialsRecyclerview.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is what applies the list spacing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, then does the work outside it; an
            // invalidateAll during the work sets the bit again and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by the all-ones initial value and by invalidateAll, so spacing is applied
        // on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns pixels as a float, for example 16dp at density 2.0 yields 32.0.
            com.dravinix.common.bindings.RecyclerViewBindingsKt.setItemDecorationSpacing(this.tutorialsRecyclerview, tutorialsRecyclerview.getResources().getDimension(R.dimen.shared_margin_edge));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
