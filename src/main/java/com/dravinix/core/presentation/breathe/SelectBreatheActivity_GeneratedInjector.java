/*
 * Declares the method a Dagger component calls to fill a SelectBreatheActivity's injected fields.
 */
package com.dravinix.core.presentation.breathe;

public interface SelectBreatheActivity_GeneratedInjector {
  void injectSelectBreatheActivity(SelectBreatheActivity selectBreatheActivity);
}
