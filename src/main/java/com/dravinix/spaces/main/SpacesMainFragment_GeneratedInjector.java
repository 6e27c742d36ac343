/*
 * Declares the one method that injects dependencies into a SpacesMainFragment.
 */
package com.dravinix.spaces.main;

public interface SpacesMainFragment_GeneratedInjector {
  void injectSpacesMainFragment(SpacesMainFragment spacesMainFragment);
}
