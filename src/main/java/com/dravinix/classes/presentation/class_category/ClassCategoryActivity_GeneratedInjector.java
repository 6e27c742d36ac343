/*
 * Declares the method a Hilt component implements to inject a ClassCategoryActivity.
 */
package com.dravinix.classes.presentation.class_category;

public interface ClassCategoryActivity_GeneratedInjector {
  void injectClassCategoryActivity(ClassCategoryActivity classCategoryActivity);
}
