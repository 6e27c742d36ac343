/*
 * Concrete binding for quiz_activity: the public constructor maps the root and one id-bearing
 * child into a two-slot array. The private constructor hands the child to the superclass and tags
 * the root with this binding. A dirty-flag long, guarded by the object's lock, tracks whether a
 * rebind is pending. executeBindings has no expressions to evaluate, so it only clears the flag.
 */
package com.dravinix.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.quiz.R;

public class QuizActivityBindingImpl extends QuizActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The fragment container takes slot 1. Slot 0 is the root, which is why mapBindings is
        // given an array size of 2.
        sViewsWithIds.put(R.id.nav_host_quiz_intro_session, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QuizActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuizActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // The root is kept as a FrameLayout; if the layout's root were another view type, this
        // cast would throw ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching this binding to the root tag lets a later bind call on the same view find this
        // instance. invalidateAll comes last, so the rebind it requests sees fully assigned
        // fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 is enough because hasPendingBindings only compares
                // the flag against zero.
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
        // Every variable id is accepted with true, although no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind, consistent with
        // the zero local fields given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll and hasPendingBindings, so a flag
            // check and a clear cannot interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
