/*
 * Concrete binding for the audio session fragment. mapBindings fills a two-slot array with the
 * root and the PlayerView found by id, and the constructor stores them and calls invalidateAll.
 * setVariable accepts only BR.viewModel and passes it to setViewModel, which stores it in
 * mViewModel. The layout evaluates no expressions, so a rebind only clears mDirtyFlags.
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
 * Concrete binding for fragment_audio_session: its views are looked up once by id; it evaluates no expressions.
 */
public class FragmentAudioSessionBindingImpl extends FragmentAudioSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the id map below is the only source of non-root slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the PlayerView, which the constructor casts and passes to the superclass.
        sViewsWithIds.put(R.id.playerViewAudio, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAudioSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the player view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAudioSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        // The cast assumes the top element is a ConstraintLayout, since slot 0 is always the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending, because hasPendingBindings only
                // tests for nonzero.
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
        // Compares against the generated variable id; any other id leaves variableSet false so the
        // caller knows the value was not taken.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not an AudioSessionViewModel,
            // while null passes through.
            setViewModel((com.dravinix.core.presentation.audio_session.AudioSessionViewModel) variable);
        }
        else         {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravinix.core.presentation.audio_session.AudioSessionViewModel ViewModel) {
        // Only stores the reference for getViewModel to return.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads mViewModel, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
