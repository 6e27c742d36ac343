/*
 * Declares the entry point the dependency graph uses to inject CirclePostFragment.
 */
package com.dravinix.circles.presentation.circle;

public interface CirclePostFragment_GeneratedInjector {
  void injectCirclePostFragment(CirclePostFragment circlePostFragment);
}
