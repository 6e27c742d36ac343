/*
 * Declares one method a component uses to fill a PostDetailFragment's injected fields.
 */
package com.dravinix.circles.presentation.post_detail;

public interface PostDetailFragment_GeneratedInjector {
  void injectPostDetailFragment(PostDetailFragment postDetailFragment);
}
