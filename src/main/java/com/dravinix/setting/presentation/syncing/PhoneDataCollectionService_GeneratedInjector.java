/*
 * Declares the one method a component uses to fill the injected members of a
 * PhoneDataCollectionService.
 */
package com.dravinix.setting.presentation.syncing;

public interface PhoneDataCollectionService_GeneratedInjector {
  void injectPhoneDataCollectionService(PhoneDataCollectionService phoneDataCollectionService);
}
