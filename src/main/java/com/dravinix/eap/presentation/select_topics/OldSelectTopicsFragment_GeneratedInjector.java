/*
 * Declares one method that injects dependencies into a given OldSelectTopicsFragment.
 */
package com.dravinix.eap.presentation.select_topics;

public interface OldSelectTopicsFragment_GeneratedInjector {
  void injectOldSelectTopicsFragment(OldSelectTopicsFragment oldSelectTopicsFragment);
}
