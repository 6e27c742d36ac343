package com.dravinix.circles.presentation.circle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CirclePostViewModel_HiltModules {
  private CirclePostViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.circles.presentation.circle.CirclePostViewModel")
    public abstract ViewModel binds(CirclePostViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // It must stay identical to the StringKey in BindsModule, so rename both together when the
      // class moves.
      return "com.dravinix.circles.presentation.circle.CirclePostViewModel";
    }
  }
}
