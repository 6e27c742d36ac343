/*
 * The object from Hilt_AudioSessionActivity.generatedComponent() is cast to this to inject.
 */
package com.dravinix.core.presentation.audio_session;

public interface AudioSessionActivity_GeneratedInjector {
  void injectAudioSessionActivity(AudioSessionActivity audioSessionActivity);
}
