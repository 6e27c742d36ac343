package com.dravinix.eap.presentation.request_session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, so a null key fails here rather than later during
    // lookup.
    return Preconditions.checkNotNullFromProvides(RequestSessionViewModel_HiltModules.KeyModule.provide());
  }

  // The holder delays creating the single shared instance until create() first runs.
  private static final class InstanceHolder {
    private static final RequestSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
