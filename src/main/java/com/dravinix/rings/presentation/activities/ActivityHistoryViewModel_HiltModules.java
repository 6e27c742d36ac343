package com.dravinix.rings.presentation.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register ActivityHistoryViewModel. The private constructor blocks
 * instantiation.
 */
public final class ActivityHistoryViewModel_HiltModules {
  private ActivityHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set Hilt uses to recognise injectable view models.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.rings.presentation.activities.ActivityHistoryViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the KeyModule string exactly, or the lookup by name finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.rings.presentation.activities.ActivityHistoryViewModel")
    public abstract ViewModel binds(ActivityHistoryViewModel vm);
  }
}
