/*
 * Declares one entry point for injecting dependencies into a PostsCalendarDropFragment.
 */
package com.dravinix.rings.presentation.calendardrop;

public interface PostsCalendarDropFragment_GeneratedInjector {
  void injectPostsCalendarDropFragment(PostsCalendarDropFragment postsCalendarDropFragment);
}
