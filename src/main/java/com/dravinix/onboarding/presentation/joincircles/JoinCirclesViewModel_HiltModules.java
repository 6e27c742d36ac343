package com.dravinix.onboarding.presentation.joincircles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JoinCirclesViewModel_HiltModules {
  private JoinCirclesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Hilt looks view models up by full class name, so this key must follow a rename or move.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.onboarding.presentation.joincircles.JoinCirclesViewModel")
    public abstract ViewModel binds(JoinCirclesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the set of injectable view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.onboarding.presentation.joincircles.JoinCirclesViewModel";
    }
  }
}
