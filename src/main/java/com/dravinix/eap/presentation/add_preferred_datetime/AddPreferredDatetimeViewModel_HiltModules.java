package com.dravinix.eap.presentation.add_preferred_datetime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPreferredDatetimeViewModel_HiltModules {
  private AddPreferredDatetimeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.add_preferred_datetime.AddPreferredDatetimeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.add_preferred_datetime.AddPreferredDatetimeViewModel")
    public abstract ViewModel binds(AddPreferredDatetimeViewModel vm);
  }
}
