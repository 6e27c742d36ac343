/*
 * Declares the single method through which a GMCFragment instance receives injection.
 */
package com.dravinix.gmc.presentation;

public interface GMCFragment_GeneratedInjector {
  void injectGMCFragment(GMCFragment fragment);
}
