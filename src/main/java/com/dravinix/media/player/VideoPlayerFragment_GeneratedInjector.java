/*
 * Declares the one method that injects a VideoPlayerFragment instance.
 */
package com.dravinix.media.player;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
