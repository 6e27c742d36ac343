/*
 * Connects the views of the post item content layout to the fields declared by
 * PostItemContentBinding. A static table gives each of 28 view ids a slot from 1 to 28.
 * mapBindings fills those slots from the inflated root, and slot 0 becomes the MaterialCardView
 * container. The private constructor casts each slot and hands it to the superclass. The layout
 * has no variables and no observable fields, so the only state is a dirty flag guarded by
 * synchronized(this): invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.dravinix.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravinix.post.R;

public class PostItemContentBindingImpl extends PostItemContentBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here and maps only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The highest slot is 28, so with the
     * root in slot 0 the array needs 29 entries, which is the size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.iconPinPost, 2);
        sViewsWithIds.put(R.id.blockName, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.timeAgo, 5);
        sViewsWithIds.put(R.id.iconThreeDot, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.translateDivider, 8);
        sViewsWithIds.put(R.id.contentTranslation, 9);
        sViewsWithIds.put(R.id.translate, 10);
        sViewsWithIds.put(R.id.translateHideText, 11);
        sViewsWithIds.put(R.id.mediaImage, 12);
        sViewsWithIds.put(R.id.mediaPreviewLink, 13);
        sViewsWithIds.put(R.id.previewLinkIcon, 14);
        sViewsWithIds.put(R.id.previewLinkTitle, 15);
        sViewsWithIds.put(R.id.previewLinkSubTitle, 16);
        sViewsWithIds.put(R.id.pollContainer, 17);
        sViewsWithIds.put(R.id.pollListRecyclerView, 18);
        sViewsWithIds.put(R.id.addRowContainer, 19);
        sViewsWithIds.put(R.id.votesCountTextView, 20);
        sViewsWithIds.put(R.id.postAttend, 21);
        sViewsWithIds.put(R.id.reactionLoveIcon, 22);
        sViewsWithIds.put(R.id.reactionLoveCount, 23);
        sViewsWithIds.put(R.id.reactionCommentIcon, 24);
        sViewsWithIds.put(R.id.reactionCommentCount, 25);
        sViewsWithIds.put(R.id.shareContainer, 26);
        sViewsWithIds.put(R.id.shareImageView, 27);
        sViewsWithIds.put(R.id.circleName, 28);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor
     * calls invalidateAll, which narrows the flag to bit 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and places each view whose id appears in
     * sViewsWithIds into an array of 29 slots, then delegates to the private constructor.
     */
    public PostItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not the slot order: slot 19 comes
     * first, then 1 and 3. Reordering them would cast a view into the wrong field and fail with a
     * ClassCastException or bind the wrong view.
     */
    private PostItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.dravinix.common.CustomReadMoreTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the layout marker tag on the root card, the kind of "layout/..._0" string that
        // DataBinderMapperImpl checks. setRootTag then records this binding on the root so it can
        // be looked up from the view later.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which only clears the dirty flag because nothing in this
        // layout is bound to data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write from racing with the read in hasPendingBindings and the clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a bind pass is still pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Zeroing the flag is the whole pass, and afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
