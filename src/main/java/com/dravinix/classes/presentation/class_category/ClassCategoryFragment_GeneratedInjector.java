/*
 * Declares the method a Hilt component implements to inject a ClassCategoryFragment.
 */
package com.dravinix.classes.presentation.class_category;

public interface ClassCategoryFragment_GeneratedInjector {
  void injectClassCategoryFragment(ClassCategoryFragment classCategoryFragment);
}
