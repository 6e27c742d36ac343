package com.dravinix.classes.presentation.main.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClassRatingViewModel_HiltModules {
  private ClassRatingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide() exactly, or the view model
     * cannot be found by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.classes.presentation.main.rating.ClassRatingViewModel")
    public abstract ViewModel binds(ClassRatingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same fully qualified name as the map key in BindsModule. Changing one without
      // the other breaks the pairing.
      return "com.dravinix.classes.presentation.main.rating.ClassRatingViewModel";
    }
  }
}
