package com.dravinix.classes.presentation.main.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance serves every caller. The holder class
    // delays creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so consumers of the key set never receive a null
    // entry.
    return Preconditions.checkNotNullFromProvides(ClassRatingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClassRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassRatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
