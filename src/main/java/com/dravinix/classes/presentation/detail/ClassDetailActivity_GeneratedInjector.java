/*
 * Declares the method a Hilt component implements to inject a ClassDetailActivity.
 */
package com.dravinix.classes.presentation.detail;

public interface ClassDetailActivity_GeneratedInjector {
  void injectClassDetailActivity(ClassDetailActivity classDetailActivity);
}
