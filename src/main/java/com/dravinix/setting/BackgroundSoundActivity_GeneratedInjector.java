/*
 * Declares the one hook through which a BackgroundSoundActivity instance receives its injected
 * members.
 */
package com.dravinix.setting;

public interface BackgroundSoundActivity_GeneratedInjector {
  void injectBackgroundSoundActivity(BackgroundSoundActivity backgroundSoundActivity);
}
