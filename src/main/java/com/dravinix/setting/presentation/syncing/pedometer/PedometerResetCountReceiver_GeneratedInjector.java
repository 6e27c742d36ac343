/*
 * Declares the single entry point for injecting the dependencies of a PedometerResetCountReceiver.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

public interface PedometerResetCountReceiver_GeneratedInjector {
  void injectPedometerResetCountReceiver(PedometerResetCountReceiver pedometerResetCountReceiver);
}
