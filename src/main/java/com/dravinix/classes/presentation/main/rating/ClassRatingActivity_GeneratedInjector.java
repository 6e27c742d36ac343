package com.dravinix.classes.presentation.main.rating;

/**
 * Hook that the injection component implements to fill the injected fields of a
 * ClassRatingActivity.
 */
public interface ClassRatingActivity_GeneratedInjector {
  void injectClassRatingActivity(ClassRatingActivity classRatingActivity);
}
