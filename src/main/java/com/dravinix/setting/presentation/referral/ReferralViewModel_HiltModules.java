package com.dravinix.setting.presentation.referral;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralViewModel_HiltModules {
  private ReferralViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey below exactly. The set entry and the map key both name the
      // same view model.
      return "com.dravinix.setting.presentation.referral.ReferralViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class name, so it can be created by
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.setting.presentation.referral.ReferralViewModel")
    public abstract ViewModel binds(ReferralViewModel vm);
  }
}
