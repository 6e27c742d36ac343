/*
 * Declares the single method through which a GMCStartChallengeFragment receives injection.
 */
package com.dravinix.gmc.presentation;

public interface GMCStartChallengeFragment_GeneratedInjector {
  void injectGMCStartChallengeFragment(GMCStartChallengeFragment fragment);
}
