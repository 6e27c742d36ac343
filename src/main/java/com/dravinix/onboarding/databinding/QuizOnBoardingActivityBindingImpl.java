/*
 * Concrete binding for quiz_on_boarding_activity that collects its views into an array by id and
 * hands them to the base constructor. A static table maps sixteen view ids to slots 1 to 16, and
 * slot 0 holds the root ConstraintLayout, which becomes container. No variables or observed fields
 * are bound. invalidateAll sets a single dirty bit and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.dravinix.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravinix.onboarding.R;

public class QuizOnBoardingActivityBindingImpl extends QuizOnBoardingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index the private constructor reads for that view; for
        // example, R.id.btnNext goes to 13, which becomes btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blockProcess, 1);
        sViewsWithIds.put(R.id.progress_bar_1, 2);
        sViewsWithIds.put(R.id.progress_bar_2, 3);
        sViewsWithIds.put(R.id.progress_bar_3, 4);
        sViewsWithIds.put(R.id.progress_bar_4, 5);
        sViewsWithIds.put(R.id.progress_bar_5, 6);
        sViewsWithIds.put(R.id.progress_bar_6, 7);
        sViewsWithIds.put(R.id.progress_bar_7, 8);
        sViewsWithIds.put(R.id.backStep, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.nextButtonContainer, 11);
        sViewsWithIds.put(R.id.nextButtonHintTextView, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
        sViewsWithIds.put(R.id.firstScreen, 14);
        sViewsWithIds.put(R.id.name, 15);
        sViewsWithIds.put(R.id.content, 16);
    }

    /**
     * All bits start set, so the binding is pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public QuizOnBoardingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private QuizOnBoardingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: backStep comes
        // first from slot 9, and container comes from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Only the root's tag is cleared, just before setRootTag stores this binding on it.
        this.container.setTag(null);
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
            // Accepts any id without storing the value, because the layout reads no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
