/*
 * Declares the entry point the dependency graph uses to inject CirclesDiscoveryFragment.
 */
package com.dravinix.circles.presentation.discovery;

public interface CirclesDiscoveryFragment_GeneratedInjector {
  void injectCirclesDiscoveryFragment(CirclesDiscoveryFragment circlesDiscoveryFragment);
}
