/*
 * Declares the one call that supplies a MeWithBonsaiTreeActivity with its dependencies.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree;

public interface MeWithBonsaiTreeActivity_GeneratedInjector {
  void injectMeWithBonsaiTreeActivity(MeWithBonsaiTreeActivity activity);
}
