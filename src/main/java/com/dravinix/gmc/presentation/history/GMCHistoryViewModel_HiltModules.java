package com.dravinix.gmc.presentation.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GMCHistoryViewModel_HiltModules {
  private GMCHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule adds. Both are the class's full
     * name, so both change when the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.gmc.presentation.history.GMCHistoryViewModel")
    public abstract ViewModel binds(GMCHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the history view model's name to the set of keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.gmc.presentation.history.GMCHistoryViewModel";
    }
  }
}
