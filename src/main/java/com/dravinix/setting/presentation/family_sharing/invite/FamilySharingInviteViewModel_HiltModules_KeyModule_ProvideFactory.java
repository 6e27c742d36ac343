/*
 * Exposes KeyModule.provide() as a Factory<Boolean> and hands out one shared factory instance from
 * a lazily loaded holder class.
 */
package com.dravinix.setting.presentation.family_sharing.invite;

import dagger.internal.Factory;

public final class FamilySharingInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() into a Boolean.
    return provide();
  }

  public static FamilySharingInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilySharingInviteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the singleton is created
   * lazily and safely across threads without locking.
   */
  private static final class InstanceHolder {
    private static final FamilySharingInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySharingInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
