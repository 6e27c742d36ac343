/*
 * Declares the single injection hook that supplies a TutorialFragment's dependencies.
 */
package com.dravinix.spaces.main.tutorial;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
