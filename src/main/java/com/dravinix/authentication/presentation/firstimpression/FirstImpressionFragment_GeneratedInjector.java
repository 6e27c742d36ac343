/*
 * Declares the one method a Dagger component implements to fill the injected fields of a
 * FirstImpressionFragment.
 */
package com.dravinix.authentication.presentation.firstimpression;

public interface FirstImpressionFragment_GeneratedInjector {
  void injectFirstImpressionFragment(FirstImpressionFragment firstImpressionFragment);
}
