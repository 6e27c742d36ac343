package com.dravinix.classes.presentation.agreement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpaceAgreementViewModel_HiltModules {
  private SpaceAgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in Hilt's view model map, keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.classes.presentation.agreement.SpaceAgreementViewModel")
    public abstract ViewModel binds(SpaceAgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the map key above exactly. A mismatch leaves the view model
     * unresolvable.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.classes.presentation.agreement.SpaceAgreementViewModel";
    }
  }
}
