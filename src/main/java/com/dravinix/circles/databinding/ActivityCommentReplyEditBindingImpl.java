/*
 * Wires the comment-reply edit layout into ActivityCommentReplyEditBinding. mapBindings fills a
 * 16-slot array from the inflated tree, the constructor casts each slot into a parent field, and
 * both included layouts are registered as children. Pending work is a long of dirty bits, set by
 * invalidateAll or by a whole-object change in either include. executeBindings clears those bits
 * and rebinds only the includes, since this layout binds nothing of its own.
 */
package com.dravinix.circles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.BR;

public class ActivityCommentReplyEditBindingImpl extends ActivityCommentReplyEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots here against 18 in the reply layout. With no disabled-comment text
        // and no options container, the ids after cl_action_items shift down, so fl_attach_file
        // sits at 10 and tv_foot_note at 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Both includes are children of slot 1. Slot 2 takes the post layout from the post
        // module's resources, and slot 3 takes the comment layout from this module.
        sIncludes.setIncludes(1, 
            new String[] {"post_item_content", "comment_item_content"},
            new int[] {2, 3},
            new int[] {com.dravinix.post.R.layout.post_item_content, com.dravinix.circles.R.layout.comment_item_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravinix.circles.R.id.toolbar_addpost, 4);
        sViewsWithIds.put(com.dravinix.circles.R.id.btn_post, 5);
        sViewsWithIds.put(com.dravinix.circles.R.id.sv_comment_reply, 6);
        sViewsWithIds.put(com.dravinix.circles.R.id.view_comment_reply, 7);
        sViewsWithIds.put(com.dravinix.circles.R.id.et_comment_reply, 8);
        sViewsWithIds.put(com.dravinix.circles.R.id.cl_action_items, 9);
        sViewsWithIds.put(com.dravinix.circles.R.id.fl_attach_file, 10);
        sViewsWithIds.put(com.dravinix.circles.R.id.switch_anon, 11);
        sViewsWithIds.put(com.dravinix.circles.R.id.tv_anon, 12);
        sViewsWithIds.put(com.dravinix.circles.R.id.ll_users_to_tag, 13);
        sViewsWithIds.put(com.dravinix.circles.R.id.rv_users_to_tag, 14);
        sViewsWithIds.put(com.dravinix.circles.R.id.tv_foot_note, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCommentReplyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 sizes the slot array and must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommentReplyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ActivityCommentReplyEditBinding's constructor order: button, action
        // container, comment include, text box, attach frame, tag list container, post include,
        // then root from slot 0, and so on.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dravinix.circles.databinding.CommentItemContentBinding) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dravinix.post.databinding.PostItemContentBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            );
        // Each include is registered before invalidateAll runs, because invalidateAll invalidates
        // both of them.
        setContainedBinding(this.commentContent);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Removes the marker tag that located this container during mapping.
        this.mboundView1.setTag(null);
        setContainedBinding(this.postContent);
        this.root.setTag(null);
        // Uses the constructor parameter, which is the same view as the root field cleared on the
        // line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in the bit. Earlier bits 0x1 or 0x2 are dropped, but
                // 0x4 alone forces the full pass.
                mDirtyFlags = 0x4L;
        }
        postContent.invalidateAll();
        commentContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are 0. The post include is checked first, then the
        // comment include.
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
        // Keeps both includes on the same lifecycle owner as this binding.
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
        // The cases match the local field count of 2 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangePostContent((com.dravinix.post.databinding.PostItemContentBinding) object, fieldId);
            case 1 :
                return onChangeCommentContent((com.dravinix.circles.databinding.CommentItemContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostContent(com.dravinix.post.databinding.PostItemContentBinding PostContent, int fieldId) {
        // For example, when postContent signals BR._all, the flags go from 0 to 0x1 and true is
        // returned, so the base class schedules a rebind. A change to a single property returns
        // false.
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
            // Cleared before the includes execute, so a change raised during their pass sets a new
            // bit for a later pass.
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
