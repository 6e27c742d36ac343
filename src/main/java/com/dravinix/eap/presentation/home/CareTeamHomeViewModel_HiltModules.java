package com.dravinix.eap.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CareTeamHomeViewModel both in the string-keyed ViewModel map and in the set of keys.
 */
public final class CareTeamHomeViewModel_HiltModules {
  private CareTeamHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule and the class's fully qualified name.
     * Otherwise lookup by class name finds nothing.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.home.CareTeamHomeViewModel")
    public abstract ViewModel binds(CareTeamHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.home.CareTeamHomeViewModel";
    }
  }
}
