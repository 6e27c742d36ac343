/*
 * Declares the single method through which a GMCActivity instance receives injection.
 */
package com.dravinix.gmc.presentation;

public interface GMCActivity_GeneratedInjector {
  void injectGMCActivity(GMCActivity activity);
}
