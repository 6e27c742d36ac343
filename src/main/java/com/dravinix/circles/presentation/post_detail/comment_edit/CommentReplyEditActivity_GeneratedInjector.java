/*
 * Declares one method a component uses to fill a CommentReplyEditActivity's injected fields.
 */
package com.dravinix.circles.presentation.post_detail.comment_edit;

public interface CommentReplyEditActivity_GeneratedInjector {
  void injectCommentReplyEditActivity(CommentReplyEditActivity commentReplyEditActivity);
}
