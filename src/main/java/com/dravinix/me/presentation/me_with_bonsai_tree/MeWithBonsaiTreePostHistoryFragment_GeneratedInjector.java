/*
 * Declares the one call that supplies a MeWithBonsaiTreePostHistoryFragment with its injected
 * dependencies.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree;

public interface MeWithBonsaiTreePostHistoryFragment_GeneratedInjector {
  void injectMeWithBonsaiTreePostHistoryFragment(
      MeWithBonsaiTreePostHistoryFragment meWithBonsaiTreePostHistoryFragment);
}
