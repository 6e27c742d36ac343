/*
 * Declares the one method a component uses to fill the injected members of a BootReceiver.
 */
package com.dravinix.setting.presentation.syncing;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
