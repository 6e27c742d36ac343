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
 * Data binding for activity_comment_reply. commentContent and postContent are bindings of included
 * layouts, not views, so their inner views are reached through them.
 */
public abstract class ActivityCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPost;

  @NonNull
  public final ConstraintLayout clActionItems;

  /**
   * Binding of the included comment layout. Its views live inside this layout's tree.
   */
  @NonNull
  public final CommentItemContentBinding commentContent;

  @NonNull
  public final TextView commentDisabledTextView;

  @NonNull
  public final EditText etCommentReply;

  @NonNull
  public final FrameLayout flAttachFile;

  @NonNull
  public final LinearLayout llUsersToTag;

  /**
   * Binding type from com.dravinix.post. The included layout belongs to that package's module, so
   * changing its views also changes what this field exposes.
   */
  @NonNull
  public final PostItemContentBinding postContent;

  @NonNull
  public final ConstraintLayout postOptionsContainer;

  /**
   * The layout's top-level ConstraintLayout, the same view passed in as _root.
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
   * Views are stored exactly in argument order. Arguments of the same type, such as the TextViews
   * or the ConstraintLayouts, swap without a compile error if reordered.
   */
  protected ActivityCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPost, ConstraintLayout clActionItems, CommentItemContentBinding commentContent,
      TextView commentDisabledTextView, EditText etCommentReply, FrameLayout flAttachFile,
      LinearLayout llUsersToTag, PostItemContentBinding postContent,
      ConstraintLayout postOptionsContainer, ConstraintLayout root, RecyclerView rvUsersToTag,
      NestedScrollView svCommentReply, SwitchMaterial switchAnon, Toolbar toolbarAddpost,
      TextView tvAnon, TextView tvFootNote, View viewCommentReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.clActionItems = clActionItems;
    this.commentContent = commentContent;
    this.commentDisabledTextView = commentDisabledTextView;
    this.etCommentReply = etCommentReply;
    this.flAttachFile = flAttachFile;
    this.llUsersToTag = llUsersToTag;
    this.postContent = postContent;
    this.postOptionsContainer = postOptionsContainer;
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
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding library to avoid
   * compilation errors.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component This argument should always be {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree whose root gets no parent layout params. The caller must attach it.
    return ViewDataBinding.<ActivityCommentReplyBinding>inflateInternal(inflater, R.layout.activity_comment_reply, null, false, component);
  }

  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding library to avoid
   * compilation errors.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component This argument should always be {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentReplyBinding>inflateInternal(inflater, R.layout.activity_comment_reply, parent, attachToParent, component);
  }

  /**
   * The view must come from activity_comment_reply. Any other view makes ViewDataBinding throw
   * rather than return a binding.
   */
  public static ActivityCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding library to avoid
   * compilation errors.
   * @param component This argument should always be {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static ActivityCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding lookup for R.layout.activity_comment_reply yielding a subtype
    // of this class.
    return (ActivityCommentReplyBinding)bind(component, view, R.layout.activity_comment_reply);
  }
}
