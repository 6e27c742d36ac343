/*
 * Hilt_AudioSessionFragment.inject() casts its component to this interface to inject fields.
 */
package com.dravinix.core.presentation.audio_session;

public interface AudioSessionFragment_GeneratedInjector {
  void injectAudioSessionFragment(AudioSessionFragment audioSessionFragment);
}
