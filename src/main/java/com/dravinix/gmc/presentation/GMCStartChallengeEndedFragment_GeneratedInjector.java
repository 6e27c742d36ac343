/*
 * Declares the single method through which a GMCStartChallengeEndedFragment receives injection.
 */
package com.dravinix.gmc.presentation;

public interface GMCStartChallengeEndedFragment_GeneratedInjector {
  void injectGMCStartChallengeEndedFragment(GMCStartChallengeEndedFragment fragment);
}
