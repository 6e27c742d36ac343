package com.dravinix.authentication.presentation.chooseroute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoseRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChoseRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned. The holder class creates it
    // on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module ever provides null instead of the class name.
    return Preconditions.checkNotNullFromProvides(ChoseRouteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChoseRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoseRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
