/*
 * Declares the single injection hook through which a JoinCirclesFragment receives its
 * dependencies.
 */
package com.dravinix.onboarding.presentation.joincircles;

public interface JoinCirclesFragment_GeneratedInjector {
  void injectJoinCirclesFragment(JoinCirclesFragment joinCirclesFragment);
}
