/*
 * Declares one method taking a FamilySharingFaqFragment, for an injecting component to implement.
 */
package com.dravinix.setting.presentation.family_sharing.faq;

public interface FamilySharingFaqFragment_GeneratedInjector {
  void injectFamilySharingFaqFragment(FamilySharingFaqFragment familySharingFaqFragment);
}
