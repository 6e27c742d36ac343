/*
 * Declares the one method through which a PedometerDelayLoggingReceiver instance receives its
 * injected dependencies.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

public interface PedometerDelayLoggingReceiver_GeneratedInjector {
  void injectPedometerDelayLoggingReceiver(PedometerDelayLoggingReceiver pedometerDelayLoggingReceiver);
}
