/*
 * Declares one method a component uses to fill a PostDetailActivity's injected fields.
 */
package com.dravinix.circles.presentation.post_detail;

public interface PostDetailActivity_GeneratedInjector {
  void injectPostDetailActivity(PostDetailActivity postDetailActivity);
}
