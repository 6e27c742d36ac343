/*
 * Declares one method taking a FamilySharingFamilyListFragment, for an injecting component to
 * implement.
 */
package com.dravinix.setting.presentation.family_sharing.family_list;

public interface FamilySharingFamilyListFragment_GeneratedInjector {
  void injectFamilySharingFamilyListFragment(
      FamilySharingFamilyListFragment familySharingFamilyListFragment);
}
