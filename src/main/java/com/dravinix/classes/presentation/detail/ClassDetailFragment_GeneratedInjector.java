/*
 * Declares the method a Hilt component implements to inject a ClassDetailFragment.
 */
package com.dravinix.classes.presentation.detail;

public interface ClassDetailFragment_GeneratedInjector {
  void injectClassDetailFragment(ClassDetailFragment classDetailFragment);
}
