package com.dravinix.gmc.presentation.standings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GMCStandingsViewModel_HiltModules {
  private GMCStandingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set; it must equal the StringKey below, or the map entry
     * cannot be found.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.gmc.presentation.standings.GMCStandingsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the ViewModel in the ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.gmc.presentation.standings.GMCStandingsViewModel")
    public abstract ViewModel binds(GMCStandingsViewModel vm);
  }
}
