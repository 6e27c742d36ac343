/*
 * Turns CalendarDropViewModel_HiltModules.KeyModule.provide into a Dagger Boolean factory. create
 * returns one shared instance from a nested holder class, which the JVM initialises on first
 * access. get boxes the constant true that provide forwards from KeyModule.
 */
package com.dravinix.rings.presentation.calendardrop;

import dagger.internal.Factory;

public final class CalendarDropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalendarDropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarDropViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CalendarDropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarDropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
