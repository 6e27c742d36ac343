/*
 * Lets the Dagger component inject dependencies into a SelectDatetimeSlotFragment.
 */
package com.dravinix.eap.presentation.select_datetime_slot;

public interface SelectDatetimeSlotFragment_GeneratedInjector {
  void injectSelectDatetimeSlotFragment(SelectDatetimeSlotFragment selectDatetimeSlotFragment);
}
