/*
 * Declares the entry point the dependency graph uses to inject CircleFragment.
 */
package com.dravinix.circles.presentation.circle;

public interface CircleFragment_GeneratedInjector {
  void injectCircleFragment(CircleFragment circleFragment);
}
