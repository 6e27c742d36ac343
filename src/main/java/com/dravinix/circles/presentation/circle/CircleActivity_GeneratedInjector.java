/*
 * Declares the entry point the dependency graph uses to inject CircleActivity.
 */
package com.dravinix.circles.presentation.circle;

public interface CircleActivity_GeneratedInjector {
  void injectCircleActivity(CircleActivity circleActivity);
}
