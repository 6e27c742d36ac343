/*
 * Declares one method that takes an UpdateDialogFragment instance to inject into.
 */
package com.dravinix.common.version;

public interface UpdateDialogFragment_GeneratedInjector {
  void injectUpdateDialogFragment(UpdateDialogFragment updateDialogFragment);
}
