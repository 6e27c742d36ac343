package com.dravinix.setting.presentation.family_sharing.access_granted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FamilySharingAccessGrantedViewModel_HiltModules {
  private FamilySharingAccessGrantedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule adds to the key set, or the binding and
     * its key will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.setting.presentation.family_sharing.access_granted.FamilySharingAccessGrantedViewModel")
    public abstract ViewModel binds(FamilySharingAccessGrantedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(
        ) {
      // Keep this string identical to the StringKey above and to the view model's fully qualified
      // name.
      return "com.dravinix.setting.presentation.family_sharing.access_granted.FamilySharingAccessGrantedViewModel";
    }
  }
}
