package com.dravinix.setting.presentation.family_sharing.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FamilySharingInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilySharingInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one shared instance serves every caller and is created on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(FamilySharingInviteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FamilySharingInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySharingInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
