/*
 * Declares one method that takes an InfoDialogFragment instance to inject into.
 */
package com.dravinix.common.info;

public interface InfoDialogFragment_GeneratedInjector {
  void injectInfoDialogFragment(InfoDialogFragment infoDialogFragment);
}
