/*
 * Declares the one call that supplies a MeWithBonsaiTreeSessionHistoryFragment with its injected
 * dependencies.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree;

public interface MeWithBonsaiTreeSessionHistoryFragment_GeneratedInjector {
  void injectMeWithBonsaiTreeSessionHistoryFragment(
      MeWithBonsaiTreeSessionHistoryFragment meWithBonsaiTreeSessionHistoryFragment);
}
