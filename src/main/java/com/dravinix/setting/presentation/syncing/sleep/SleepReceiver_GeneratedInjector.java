/*
 * Declares the single method that injects dependencies into a SleepReceiver instance.
 */
package com.dravinix.setting.presentation.syncing.sleep;

public interface SleepReceiver_GeneratedInjector {
  void injectSleepReceiver(SleepReceiver sleepReceiver);
}
