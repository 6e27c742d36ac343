/*
 * Fills the result fragment binding from its inflated layout. sViewsWithIds assigns slots toolbar
 * 1, recyclerView 2, clAction 3 and checkIn 4, and mapBindings collects them with the root
 * LinearLayout in slot 0. The private constructor passes them to the superclass, turning the
 * toolbar view into a DravinixToolbarBinding. After tagging the root it calls invalidateAll; with
 * no expressions, the rebind only clears the dirty bit.
 */
package com.dravinix.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.quiz.R;

public class QuizResultFragmentBindingImpl extends QuizResultFragmentBinding {

    /**
     * Null, so mapBindings treats the toolbar as an ordinary id view. Slot 1 therefore holds the
     * toolbar's root View, which the constructor wraps itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.clAction, 3);
        sViewsWithIds.put(R.id.checkIn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuizResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuizResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in parameter order, 4, 3, 2, 1: checkIn, clAction,
        // recyclerView, toolbar. Slot 1 is wrapped with DravinixToolbarBinding.bind when it holds
        // a view and becomes null otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? com.dravinix.resources.databinding.DravinixToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after its tag is cleared, so the binding
        // can be retrieved from that view.
        setRootTag(root);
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
        synchronized(this) {
            // Only resets the flag, because nothing in this layout is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
