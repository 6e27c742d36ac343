/*
 * Declares one entry point that fills a PreSessionActivity's injected members.
 */
package com.dravinix.core.presentation;

public interface PreSessionActivity_GeneratedInjector {
  void injectPreSessionActivity(PreSessionActivity preSessionActivity);
}
