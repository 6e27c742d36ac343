/*
 * Declares the single injection hook that supplies a TutorialActivity's dependencies.
 */
package com.dravinix.spaces.main.tutorial;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
