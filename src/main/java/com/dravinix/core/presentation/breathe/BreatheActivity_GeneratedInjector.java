/*
 * Declares the method a Dagger component calls to fill a BreatheActivity's injected fields.
 */
package com.dravinix.core.presentation.breathe;

public interface BreatheActivity_GeneratedInjector {
  void injectBreatheActivity(BreatheActivity breatheActivity);
}
