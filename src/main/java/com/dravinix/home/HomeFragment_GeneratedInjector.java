/*
 * Declares the method through which Hilt injects dependencies into a HomeFragment.
 */
package com.dravinix.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
