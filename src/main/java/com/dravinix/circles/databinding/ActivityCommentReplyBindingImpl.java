/*
 * Binds the comment-reply screen's view tree to the fields of ActivityCommentReplyBinding. The
 * static tables tell mapBindings how to fill an 18-slot array, and the constructor casts each slot
 * into a parent field. Two included layouts, post content and comment content, sit inside the
 * container at slot 1 and are observed as local fields 0 and 1. Pending work is kept as bits in
 * one long: invalidateAll and onFieldChange set bits, requestRebind schedules a pass, and
 * executeBindings clears the bits and rebinds both includes.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.BR;

public class ActivityCommentReplyBindingImpl extends ActivityCommentReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 is the slot count and must equal the count passed to mapBindings below. Slot 0 is
        // the root, 1 is the include container, 2 and 3 are the includes, and 4 to 17 are the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Inside slot 1, post_item_content goes to slot 2 and comment_item_content to slot 3.
        // Names, slots and layout ids are paired by position across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"post_item_content", "comment_item_content"},
            new int[] {2, 3},
            new int[] {com.dravinix.post.R.layout.post_item_content, com.dravinix.circles.R.layout.comment_item_content});
        // Maps each view id to its slot, so mapBindings can place views that carry an id but no
        // binding tag. These slot numbers are the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravinix.circles.R.id.toolbar_addpost, 4);
        sViewsWithIds.put(com.dravinix.circles.R.id.btn_post, 5);
        sViewsWithIds.put(com.dravinix.circles.R.id.sv_comment_reply, 6);
        sViewsWithIds.put(com.dravinix.circles.R.id.view_comment_reply, 7);
        sViewsWithIds.put(com.dravinix.circles.R.id.et_comment_reply, 8);
        sViewsWithIds.put(com.dravinix.circles.R.id.cl_action_items, 9);
        sViewsWithIds.put(com.dravinix.circles.R.id.commentDisabledTextView, 10);
        sViewsWithIds.put(com.dravinix.circles.R.id.postOptionsContainer, 11);
        sViewsWithIds.put(com.dravinix.circles.R.id.fl_attach_file, 12);
        sViewsWithIds.put(com.dravinix.circles.R.id.switch_anon, 13);
        sViewsWithIds.put(com.dravinix.circles.R.id.tv_anon, 14);
        sViewsWithIds.put(com.dravinix.circles.R.id.ll_users_to_tag, 15);
        sViewsWithIds.put(com.dravinix.circles.R.id.rv_users_to_tag, 16);
        sViewsWithIds.put(com.dravinix.circles.R.id.tv_foot_note, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields and matches the two cases in
        // onFieldChange. The casts must follow the parent constructor's parameter order; for
        // example, slot 5 becomes the post button and slot 10 becomes commentDisabledTextView.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dravinix.circles.databinding.CommentItemContentBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dravinix.post.databinding.PostItemContentBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[7]
            );
        // Registering each include as contained routes its rebind requests through this binding.
        // It must happen before invalidateAll, which calls into both includes.
        setContainedBinding(this.commentContent);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the marker tag that mapBindings used to find this container.
        this.mboundView1.setTag(null);
        setContainedBinding(this.postContent);
        // this.root is the field filled from slot 0, and the bare root on the next line is the
        // constructor parameter. Both refer to the same root view.
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no source of its own, so setting it alone makes hasPendingBindings
                // true and forces the next pass. The plain assignment drops any earlier bits,
                // which does no harm because a full pass follows.
                mDirtyFlags = 0x4L;
        }
        postContent.invalidateAll();
        commentContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are read under the same lock that writers hold. Each include is asked
            // about its own pending work only when no local bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postContent.hasPendingBindings()) {
            return true;
        }
        if (commentContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their observations follow this screen's lifecycle.
        postContent.setLifecycleOwner(lifecycleOwner);
        commentContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the flag mapping at the end of the class. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePostContent((com.dravinix.post.databinding.PostItemContentBinding) object, fieldId);
            case 1 :
                return onChangeCommentContent((com.dravinix.circles.databinding.CommentItemContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostContent(com.dravinix.post.databinding.PostItemContentBinding PostContent, int fieldId) {
        // Only a whole-object change (BR._all) sets the post bit and returns true. A
        // single-property change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentContent(com.dravinix.circles.databinding.CommentItemContentBinding CommentContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run. A change reported while they execute
            // therefore sets a fresh bit and is handled by a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(postContent);
        executeBindingsOn(commentContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postContent
        flag 1 (0x2L): commentContent
        flag 2 (0x4L): null
    flag mapping end*/
}
