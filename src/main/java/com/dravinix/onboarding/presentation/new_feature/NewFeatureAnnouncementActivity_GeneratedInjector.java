/*
 * Declares a single method that injects the members of a NewFeatureAnnouncementActivity.
 */
package com.dravinix.onboarding.presentation.new_feature;

public interface NewFeatureAnnouncementActivity_GeneratedInjector {
  void injectNewFeatureAnnouncementActivity(
      NewFeatureAnnouncementActivity newFeatureAnnouncementActivity);
}
