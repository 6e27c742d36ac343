/*
 * Declares the hook through which a SplashActivity receives its injected dependencies.
 */
package com.dravinix.app.features.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
