/*
 * Declares one method taking a FamilySharingActivity, for an injecting component to implement.
 */
package com.dravinix.setting.presentation.family_sharing;

public interface FamilySharingActivity_GeneratedInjector {
  void injectFamilySharingActivity(FamilySharingActivity familySharingActivity);
}
