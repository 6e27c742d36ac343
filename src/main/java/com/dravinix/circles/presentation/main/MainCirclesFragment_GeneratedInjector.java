/*
 * Declares the entry point the dependency graph uses to inject MainCirclesFragment.
 */
package com.dravinix.circles.presentation.main;

public interface MainCirclesFragment_GeneratedInjector {
  void injectMainCirclesFragment(MainCirclesFragment mainCirclesFragment);
}
