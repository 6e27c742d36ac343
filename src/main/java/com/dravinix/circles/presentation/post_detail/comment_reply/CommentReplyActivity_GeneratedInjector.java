/*
 * Declares one method a component uses to fill a CommentReplyActivity's injected fields.
 */
package com.dravinix.circles.presentation.post_detail.comment_reply;

public interface CommentReplyActivity_GeneratedInjector {
  void injectCommentReplyActivity(CommentReplyActivity commentReplyActivity);
}
