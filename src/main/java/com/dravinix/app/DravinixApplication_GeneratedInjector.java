/*
 * Declares one method that takes a DravinixApplication to inject into.
 */
package com.dravinix.app;

public interface DravinixApplication_GeneratedInjector {
  void injectDravinixApplication(DravinixApplication dravinixApplication);
}
