/*
 * Declares the hook through which a component injects a PostsHistoryFragment's dependencies.
 */
package com.dravinix.rings.presentation.posts;

public interface PostsHistoryFragment_GeneratedInjector {
  void injectPostsHistoryFragment(PostsHistoryFragment postsHistoryFragment);
}
