package com.dravinix.gmc.presentation.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GMCFeedViewModel_HiltModules {
  private GMCFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string from KeyModule are both the view model's full class name. Keep
     * them identical when renaming or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.gmc.presentation.feed.GMCFeedViewModel")
    public abstract ViewModel binds(GMCFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.gmc.presentation.feed.GMCFeedViewModel";
    }
  }
}
