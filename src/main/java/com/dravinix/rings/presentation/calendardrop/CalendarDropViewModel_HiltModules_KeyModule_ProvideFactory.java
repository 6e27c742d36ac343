package com.dravinix.rings.presentation.calendardrop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() always returns one shared instance, which the holder class builds on
 * first use.
 */
public final class CalendarDropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarDropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if provide() ever returns null, because a @Provides method must not yield null.
    return Preconditions.checkNotNullFromProvides(CalendarDropViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CalendarDropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarDropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
