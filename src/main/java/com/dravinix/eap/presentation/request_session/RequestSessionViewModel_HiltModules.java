package com.dravinix.eap.presentation.request_session;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestSessionViewModel_HiltModules {
  private RequestSessionViewModel_HiltModules() {
  }

  /**
   * Binds {@link com.dravinix.eap.presentation.request_session.RequestSessionViewModel}
   * into hilt ViewModel map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the fully qualified class name; moving or renaming the class without
     * updating this string breaks ViewModel lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.request_session.RequestSessionViewModel")
    public abstract ViewModel binds(RequestSessionViewModel vm);
  }

  /**
   * Provides keys for {@link com.dravinix.eap.presentation.request_session.RequestSessionViewModel}
   * into hilt ViewModel map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set; it must stay identical to the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.request_session.RequestSessionViewModel";
    }
  }
}
