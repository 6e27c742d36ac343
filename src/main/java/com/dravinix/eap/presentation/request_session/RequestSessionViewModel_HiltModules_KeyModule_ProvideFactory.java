/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * kept in a holder class, and get boxes the constant that provide forwards.
 */
package com.dravinix.eap.presentation.request_session;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestSessionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this class on first access to INSTANCE, so the shared factory is built
  // once, on the first create call.
  private static final class InstanceHolder {
    private static final RequestSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
