package com.dravinix.setting.presentation.reminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
