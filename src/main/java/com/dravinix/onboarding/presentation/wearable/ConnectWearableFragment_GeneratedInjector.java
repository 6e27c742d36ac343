/*
 * Single-method contract through which an implementer injects a ConnectWearableFragment's
 * dependencies.
 */
package com.dravinix.onboarding.presentation.wearable;

public interface ConnectWearableFragment_GeneratedInjector {
  void injectConnectWearableFragment(ConnectWearableFragment connectWearableFragment);
}
