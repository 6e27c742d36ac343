/*
 * Declares one method a component uses to fill an AddPostActivity's injected fields.
 */
package com.dravinix.circles.presentation.post.creator;

public interface AddPostActivity_GeneratedInjector {
  void injectAddPostActivity(AddPostActivity addPostActivity);
}
