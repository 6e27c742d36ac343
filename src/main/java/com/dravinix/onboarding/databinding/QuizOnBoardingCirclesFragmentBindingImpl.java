/*
 * Concrete binding for quiz_on_boarding_circles_fragment. It maps four view ids to array slots 1
 * to 4, keeps the root ConstraintLayout from slot 0 in a private field, and passes the other views
 * to the base constructor. No variables or observed fields are bound, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test one dirty bit.
 */
package com.dravinix.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravinix.onboarding.R;

public class QuizOnBoardingCirclesFragmentBindingImpl extends QuizOnBoardingCirclesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the private constructor reads; for example,
        // R.id.recyclerView goes to 4, which becomes recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.result_3, 2);
        sViewsWithIds.put(R.id.tv_circles_choose_circle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * The base class has no field for the root, so it is kept here, where its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits start set, so the binding is pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public QuizOnBoardingCirclesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuizOnBoardingCirclesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so recyclerView comes first from slot 4, and
        // title comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Accepts any id without storing the value, because no variable is read by this
            // layout.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
}
