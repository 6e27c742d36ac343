/*
 * Declares one method taking a FamilySharingAccessGrantedFragment, which an injecting component
 * implements to supply its dependencies.
 */
package com.dravinix.setting.presentation.family_sharing.access_granted;

public interface FamilySharingAccessGrantedFragment_GeneratedInjector {
  void injectFamilySharingAccessGrantedFragment(
      FamilySharingAccessGrantedFragment familySharingAccessGrantedFragment);
}
