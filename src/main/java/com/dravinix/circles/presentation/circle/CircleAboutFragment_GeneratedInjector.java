/*
 * Declares the entry point the dependency graph uses to inject CircleAboutFragment.
 */
package com.dravinix.circles.presentation.circle;

public interface CircleAboutFragment_GeneratedInjector {
  void injectCircleAboutFragment(CircleAboutFragment circleAboutFragment);
}
