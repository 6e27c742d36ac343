/*
 * Declares the method a Dagger component calls to fill a VibrationReceiver's injected fields.
 */
package com.dravinix.core.presentation.breathe.service;

public interface VibrationReceiver_GeneratedInjector {
  void injectVibrationReceiver(VibrationReceiver vibrationReceiver);
}
