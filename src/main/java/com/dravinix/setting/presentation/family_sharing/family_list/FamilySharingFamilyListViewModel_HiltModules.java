package com.dravinix.setting.presentation.family_sharing.family_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FamilySharingFamilyListViewModel_HiltModules {
  private FamilySharingFamilyListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly, so the binding and the key set name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.setting.presentation.family_sharing.family_list.FamilySharingFamilyListViewModel")
    public abstract ViewModel binds(FamilySharingFamilyListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above and to the view model's fully qualified name.
      return "com.dravinix.setting.presentation.family_sharing.family_list.FamilySharingFamilyListViewModel";
    }
  }
}
