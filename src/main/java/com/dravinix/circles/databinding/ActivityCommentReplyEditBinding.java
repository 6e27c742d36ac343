/*
 * Holds typed handles for the comment-reply edit screen: one final field per view or included
 * layout, each set once by the constructor from values a subclass supplies. The inflate methods
 * build R.layout.activity_comment_reply_edit, and the bind methods wrap a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default component. Which
 * view lands in which field is decided by the concrete subclass.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dravinix.circles.R;
import com.dravinix.post.databinding.PostItemContentBinding;

/**
 * Abstract, because dirty tracking and rebinding live in the subclass; this type only holds
 * references and entry points.
 */
public abstract class ActivityCommentReplyEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPost;

  @NonNull
  public final ConstraintLayout clActionItems;

  /**
   * Holds the included comment layout's binding rather than a plain view, so that layout's views
   * are reached through it.
   */
  @NonNull
  public final CommentItemContentBinding commentContent;

  @NonNull
  public final EditText etCommentReply;

  @NonNull
  public final FrameLayout flAttachFile;

  @NonNull
  public final LinearLayout llUsersToTag;

  @NonNull
  public final PostItemContentBinding postContent;

  /**
   * The outer ConstraintLayout, which the subclass fills from slot 0, the root of the tree.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvUsersToTag;

  @NonNull
  public final NestedScrollView svCommentReply;

  @NonNull
  public final SwitchMaterial switchAnon;

  @NonNull
  public final Toolbar toolbarAddpost;

  @NonNull
  public final TextView tvAnon;

  @NonNull
  public final TextView tvFootNote;

  @NonNull
  public final View viewCommentReply;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are assigned purely by position, so two swapped arguments of the same type land in
   * the wrong fields without any error.
   */
  protected ActivityCommentReplyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPost, ConstraintLayout clActionItems, CommentItemContentBinding commentContent,
      EditText etCommentReply, FrameLayout flAttachFile, LinearLayout llUsersToTag,
      PostItemContentBinding postContent, ConstraintLayout root, RecyclerView rvUsersToTag,
      NestedScrollView svCommentReply, SwitchMaterial switchAnon, Toolbar toolbarAddpost,
      TextView tvAnon, TextView tvFootNote, View viewCommentReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.clActionItems = clActionItems;
    this.commentContent = commentContent;
    this.etCommentReply = etCommentReply;
    this.flAttachFile = flAttachFile;
    this.llUsersToTag = llUsersToTag;
    this.postContent = postContent;
    this.root = root;
    this.rvUsersToTag = rvUsersToTag;
    this.svCommentReply = svCommentReply;
    this.switchAnon = switchAnon;
    this.toolbarAddpost = toolbarAddpost;
    this.tvAnon = tvAnon;
    this.tvFootNote = tvFootNote;
    this.viewCommentReply = viewCommentReply;
  }

  @NonNull
  public static ActivityCommentReplyEditBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default component. attachToParent decides whether the inflated root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentReplyEditBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent,
      boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal always inflates this fixed layout and returns the binding attached to the
    // result.
    return ViewDataBinding.<ActivityCommentReplyEditBinding>inflateInternal(inflater, R.layout.activity_comment_reply_edit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCommentReplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and no parent layout params are applied during
    // inflation.
    return ViewDataBinding.<ActivityCommentReplyEditBinding>inflateInternal(inflater, R.layout.activity_comment_reply_edit, null, false, component);
  }

  @NonNull
  public static ActivityCommentReplyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentReplyEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityCommentReplyEditBinding)bind(component, view, R.layout.activity_comment_reply_edit);
  }
}
