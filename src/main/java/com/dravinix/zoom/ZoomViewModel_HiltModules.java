package com.dravinix.zoom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZoomViewModel_HiltModules {
  private ZoomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string from KeyModule, because the view model is looked up by
     * that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.zoom.ZoomViewModel")
    public abstract ViewModel binds(ZoomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's class name to the set of keys that may be created.
     */
    @Provides
    @IntoSet
    public static String provide() {
      String key = "com.dravinix.zoom.ZoomViewModel";
      return key;
    }
  }
}
