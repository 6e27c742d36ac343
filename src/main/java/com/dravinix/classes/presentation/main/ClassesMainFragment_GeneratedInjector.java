/*
 * Declares the method a Hilt component implements to inject a ClassesMainFragment.
 */
package com.dravinix.classes.presentation.main;

public interface ClassesMainFragment_GeneratedInjector {
  void injectClassesMainFragment(ClassesMainFragment fragment);
}
