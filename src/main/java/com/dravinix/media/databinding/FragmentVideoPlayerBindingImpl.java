/*
 * Locates the root ConstraintLayout, the PlayerView and the back button with mapBindings, then
 * hands the two named views to the superclass. It also stores the accepted view model. setVariable
 * routes the BR.viewModel id to setViewModel and rejects any other id. The dirty flags follow the
 * same lifecycle as the other bindings: invalidateAll sets them, and executeBindings clears them
 * without touching any view.
 */
package com.dravinix.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravinix.media.BR;
import com.dravinix.media.R;
import com.dravinix.media.player.VideoPlayerViewModel;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two child views have slots (1 and 2). The root is always slot 0 and has no
        // entry here.
        sViewsWithIds.put(R.id.playerViewVideo, 1);
        sViewsWithIds.put(R.id.buttonBack, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so a binding is pending before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public FragmentVideoPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, playerViewVideo at 1 and buttonBack at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        );
        // The root is kept in its own field, because the superclass has no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit; hasPendingBindings stays true until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and the value is ignored. A
        // value that is not a VideoPlayerViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((VideoPlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPlayerViewModel ViewModel) {
        // Only stores the reference. It neither sets a dirty bit nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions read the view model, so clearing the flags completes the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
