package com.dravinix.sendbird.chat.channel.in_app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Two modules register the view model under its class name. One maps the name to the instance, and
 * the other adds the same name to a key set.
 */
public final class SearchAppContentViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.sendbird.chat.channel.in_app.SearchAppContentViewModel")
    public abstract ViewModel binds(SearchAppContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.sendbird.chat.channel.in_app.SearchAppContentViewModel";
    }
  }

  private SearchAppContentViewModel_HiltModules() {
  }
}
