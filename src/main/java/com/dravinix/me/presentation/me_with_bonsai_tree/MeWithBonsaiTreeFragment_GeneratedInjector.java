/*
 * Declares the one call that supplies a MeWithBonsaiTreeFragment with its dependencies.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree;

public interface MeWithBonsaiTreeFragment_GeneratedInjector {
  void injectMeWithBonsaiTreeFragment(MeWithBonsaiTreeFragment meWithBonsaiTreeFragment);
}
