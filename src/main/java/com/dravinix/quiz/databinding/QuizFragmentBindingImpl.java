/*
 * Concrete binding for quiz_fragment. mapBindings places the root in slot 0 and ten id-bearing
 * views in slots 1 to 10. The private constructor casts those slots into the superclass's fields
 * and tags the root with this binding. setVariable routes the single known id to setViewModel,
 * which only stores the reference. A dirty-flag long, read and written under the object's lock,
 * records whether a rebind is pending, but executeBindings only clears it.
 */
package com.dravinix.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.quiz.BR;
import com.dravinix.quiz.R;

public class QuizFragmentBindingImpl extends QuizFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, not the constructor's parameter order: for
        // example, btnFinish is slot 10 but is passed second.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.buttonBack, 2);
        sViewsWithIds.put(R.id.titleOfAssessment, 3);
        sViewsWithIds.put(R.id.progressBarLoading, 4);
        sViewsWithIds.put(R.id.questionTime, 5);
        sViewsWithIds.put(R.id.question, 6);
        sViewsWithIds.put(R.id.questionTip, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
        sViewsWithIds.put(R.id.btnFinish, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QuizFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 covers the root plus the ten mapped ids, since indices run from 0 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuizFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the superclass's alphabetical parameter order: background (1),
        // btnFinish (10), btnNext (9), buttonBack (2), progressBarLoading (4), question (6),
        // questionTime (5), questionTip (7), recyclerView (8), titleOfAssessment (3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is attached to the root before invalidateAll runs, so the rebind it requests
        // starts from a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class sets bit 0x2 rather than 0x1. Any nonzero value still makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. The cast throws ClassCastException if the object is not a
        // QuizViewModel, while a null value passes the cast and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravinix.quiz.presentation.QuizViewModel) variable);
        }
        else {
            // Any other id returns false without touching state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravinix.quiz.presentation.QuizViewModel ViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expression reads the views or the
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
