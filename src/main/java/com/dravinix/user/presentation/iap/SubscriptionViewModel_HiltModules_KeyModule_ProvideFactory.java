/*
 * Exposes SubscriptionViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> with one
 * shared instance.
 */
package com.dravinix.user.presentation.iap;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the constant true returned by provide().
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance on each call. The holder class delays creating it until the first
  // call, and JVM class initialisation makes that setup thread-safe.
  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
