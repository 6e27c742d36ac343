package com.dravinix.gmc.presentation.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GMCTeamManageViewModel_HiltModules {
  private GMCTeamManageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This class name must equal the StringKey in BindsModule, because the key set and the view
      // model map are matched by it.
      return "com.dravinix.gmc.presentation.manage.GMCTeamManageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * If the view model is renamed or moved, this key and the KeyModule string must change
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.gmc.presentation.manage.GMCTeamManageViewModel")
    public abstract ViewModel binds(GMCTeamManageViewModel viewModel);
  }
}
