/*
 * Declares the entry point the dependency graph uses to inject CirclesDiscoveryActivity.
 */
package com.dravinix.circles.presentation.discovery;

public interface CirclesDiscoveryActivity_GeneratedInjector {
  void injectCirclesDiscoveryActivity(CirclesDiscoveryActivity circlesDiscoveryActivity);
}
