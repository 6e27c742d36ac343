/*
 * Declares the method a Dagger component implements to inject MiscActivity.
 */
package com.dravinix.gmc.presentation.misc;

public interface MiscActivity_GeneratedInjector {
  void injectMiscActivity(MiscActivity miscActivity);
}
