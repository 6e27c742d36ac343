/*
 * Declares the hook through which a SplashFragment receives its injected dependencies.
 */
package com.dravinix.app.features.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
