/*
 * Declares the one method that injects a VideoPlayerActivity instance.
 */
package com.dravinix.media.player;

public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
