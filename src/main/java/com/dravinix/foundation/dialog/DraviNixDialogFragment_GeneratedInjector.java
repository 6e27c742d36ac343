package com.dravinix.foundation.dialog;

/**
 * Implemented to set injectable members on an existing DraviNixDialogFragment instance.
 */
public interface DraviNixDialogFragment_GeneratedInjector {
  void injectDraviNixDialogFragment(DraviNixDialogFragment draviNixDialogFragment);
}
