/*
 * Single-method contract through which an implementer injects a WelcomeFragment's dependencies.
 */
package com.dravinix.onboarding.presentation.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
