/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean, handing out a single lazily created
 * instance from create().
 */
package com.dravinix.gmc.presentation.pendinginvite;

import dagger.internal.Factory;

public final class GMCViewPendingInvitesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() into the Boolean the Factory interface requires.
    return provide();
  }

  public static GMCViewPendingInvitesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMCViewPendingInvitesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder so INSTANCE is created on the first create() call, once, under JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final GMCViewPendingInvitesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCViewPendingInvitesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
