/*
 * Binds the pre-session layout. The public constructor has mapBindings collect the root and three
 * id-tagged views into a four-slot array. The private constructor hands those slots to the
 * superclass as typed fields. The layout declares no variables or observed fields, so setVariable
 * always refuses, onFieldChange never reports a change, and a rebind only clears mDirtyFlags. The
 * constructor ends with invalidateAll, which marks the binding dirty and requests a rebind.
 */
package com.dravinix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.core.BR;
import com.dravinix.core.R;

/**
 * Concrete binding for activity_pre_session: its views are looked up once by id; it evaluates no expressions.
 */
public class ActivityPreSessionBindingImpl extends ActivityPreSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so these
        // ids take slots 1 to 3, and the constructor casts them in that order.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.imageViewBreathe, 2);
        sViewsWithIds.put(R.id.text_view2, 3);
    }

    public ActivityPreSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root so a later bind can find it.
        this.backgroundPreSession.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value and schedules the first rebind, which does no
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that the writes here, in executeBindings and the read in
        // hasPendingBindings do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, and there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so this always returns false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
