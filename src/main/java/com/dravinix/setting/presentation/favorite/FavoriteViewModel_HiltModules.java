package com.dravinix.setting.presentation.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteViewModel_HiltModules {
  private FavoriteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string from KeyModule. A mismatch breaks lookup of this view model by
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.setting.presentation.favorite.FavoriteViewModel")
    public abstract ViewModel binds(FavoriteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals FavoriteViewModel's fully qualified name. Update it together with the map key if
      // the class moves.
      return "com.dravinix.setting.presentation.favorite.FavoriteViewModel";
    }
  }
}
