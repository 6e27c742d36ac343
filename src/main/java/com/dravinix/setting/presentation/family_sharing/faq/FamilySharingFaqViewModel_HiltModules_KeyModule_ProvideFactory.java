package com.dravinix.setting.presentation.family_sharing.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one lazily built InstanceHolder instance serves every create() call.
 */
public final class FamilySharingFaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilySharingFaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(FamilySharingFaqViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FamilySharingFaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySharingFaqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
