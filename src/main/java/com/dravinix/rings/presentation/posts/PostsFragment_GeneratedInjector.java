/*
 * Declares the hook through which a component injects a PostsFragment's dependencies.
 */
package com.dravinix.rings.presentation.posts;

public interface PostsFragment_GeneratedInjector {
  void injectPostsFragment(PostsFragment postsFragment);
}
