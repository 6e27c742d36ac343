package com.dravinix.user.presentation.iap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules that register SubscriptionViewModel under its class name.
 */
public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string from KeyModule.provide(), since both name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.user.presentation.iap.SubscriptionViewModel")
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.user.presentation.iap.SubscriptionViewModel";
    }
  }
}
