/*
 * Declares the method through which Hilt injects dependencies into a DynamicHomeFragment.
 */
package com.dravinix.home;

public interface DynamicHomeFragment_GeneratedInjector {
  void injectDynamicHomeFragment(DynamicHomeFragment dynamicHomeFragment);
}
