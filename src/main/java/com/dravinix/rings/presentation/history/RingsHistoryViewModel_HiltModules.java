package com.dravinix.rings.presentation.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RingsHistoryViewModel_HiltModules {
  private RingsHistoryViewModel_HiltModules() {
  }

  /**
   * Adds RingsHistoryViewModel to the ViewModel map under its fully qualified class name. This key
   * must equal the string returned by KeyModule.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.rings.presentation.history.RingsHistoryViewModel")
    public abstract ViewModel binds(RingsHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set. If the class is moved or renamed, both strings must
     * change together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.rings.presentation.history.RingsHistoryViewModel";
    }
  }
}
