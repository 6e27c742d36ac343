/*
 * Declares one method that injects members into an existing PractisesDetailsActivity.
 */
package com.dravinix.explore.presentation.practises.details;

public interface PractisesDetailsActivity_GeneratedInjector {
  void injectPractisesDetailsActivity(PractisesDetailsActivity practisesDetailsActivity);
}
