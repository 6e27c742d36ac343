package com.dravinix.gmc.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GMCStartChallengeEndedViewModel_HiltModules {
  private GMCStartChallengeEndedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.gmc.presentation.GMCStartChallengeEndedViewModel")
    public abstract ViewModel binds(GMCStartChallengeEndedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.gmc.presentation.GMCStartChallengeEndedViewModel";
    }
  }
}
