/*
 * Finds every view of custom_exo_controller_view in one pass with mapBindings and passes them
 * positionally to the superclass. It also keeps a dirty-flag word that decides whether a rebind is
 * pending. The layout declares no variables and no observed fields. As a result, executeBindings
 * only clears the flags, and onFieldChange never reports a change. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.dravinix.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravinix.media.R;

public class CustomExoControllerViewBindingImpl extends CustomExoControllerViewBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 20 are used, and slot 0
        // is the root. For example, R.id.exo_play maps to 10, so exoPlay is taken from
        // bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.audio_button_close, 2);
        sViewsWithIds.put(R.id.audio_button_download, 3);
        sViewsWithIds.put(R.id.containerAudio, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.exo_position, 6);
        sViewsWithIds.put(R.id.tv_audioplayer_title, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.button_fav, 9);
        sViewsWithIds.put(R.id.exo_play, 10);
        sViewsWithIds.put(R.id.exo_pause, 11);
        sViewsWithIds.put(R.id.buttonVolume, 12);
        sViewsWithIds.put(R.id.containerPlay, 13);
        sViewsWithIds.put(R.id.spacer, 14);
        sViewsWithIds.put(R.id.dots_container, 15);
        sViewsWithIds.put(R.id.dot1, 16);
        sViewsWithIds.put(R.id.dot2, 17);
        sViewsWithIds.put(R.id.dot3, 18);
        sViewsWithIds.put(R.id.dot4, 19);
        sViewsWithIds.put(R.id.dot5, 20);
    }

    /**
     * Starts with all bits set, so a pending binding is reported even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public CustomExoControllerViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover index 0 for the root plus indices 1 to 20. The count must exceed the
        // largest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CustomExoControllerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; this matches onFieldChange always
        // returning false. The indices must agree with sViewsWithIds, and containerMain is the
        // root in slot 0.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.Space) bindings[14]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tag on the root after mapBindings has read it. setRootTag then records this
        // binding on the root, so a later bind() on the same view can find it.
        this.containerMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is all that is left. After
        // this, hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
