/*
 * Concrete binding for item_circle_post. The constructor has ViewDataBinding.mapBindings walk the
 * view tree into an eleven-slot array, slot 0 for the root card and slots 1 to 10 for the ids in
 * sViewsWithIds, then hands those slots to the parent's fields. The layout binds no variables or
 * expressions, so the rebind cycle only sets and clears mDirtyFlags while holding a lock on this
 * instance.
 */
package com.dravinix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.home.R;

public class ItemCirclePostBindingImpl extends ItemCirclePostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor reads slot 9 for
        // ivComments, slot 7 for ivLove and so on, so a number changed here must also change
        // there.
        sViewsWithIds.put(R.id.iv_userprofile, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.iv_settings, 3);
        sViewsWithIds.put(R.id.tv_post_description, 4);
        sViewsWithIds.put(R.id.tv_circle_post_tag, 5);
        sViewsWithIds.put(R.id.ll_circle_post_interactions, 6);
        sViewsWithIds.put(R.id.iv_love, 7);
        sViewsWithIds.put(R.id.iv_love_count, 8);
        sViewsWithIds.put(R.id.iv_comments, 9);
        sViewsWithIds.put(R.id.tv_comments_count, 10);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemCirclePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0 plus the ten mapped ids; sIncludes is null because
        // there are no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCirclePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, a MaterialCardView.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so both arguments are ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is no observed field whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, executing bindings only clears the pending flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the initializer runs before the constructor body, so
     * invalidateAll then replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
