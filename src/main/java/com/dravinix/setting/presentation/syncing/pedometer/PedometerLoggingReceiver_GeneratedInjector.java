/*
 * Declares a single method that injects dependencies into a PedometerLoggingReceiver instance.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

public interface PedometerLoggingReceiver_GeneratedInjector {
  void injectPedometerLoggingReceiver(PedometerLoggingReceiver pedometerLoggingReceiver);
}
