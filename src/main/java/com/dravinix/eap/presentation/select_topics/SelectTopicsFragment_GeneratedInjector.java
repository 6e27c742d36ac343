/*
 * Declares one method that injects dependencies into a given SelectTopicsFragment.
 */
package com.dravinix.eap.presentation.select_topics;

public interface SelectTopicsFragment_GeneratedInjector {
  void injectSelectTopicsFragment(SelectTopicsFragment selectTopicsFragment);
}
