/*
 * Declares the hook through which Hilt injects dependencies into a SearchActivity.
 */
package com.dravinix.search.presentation;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
