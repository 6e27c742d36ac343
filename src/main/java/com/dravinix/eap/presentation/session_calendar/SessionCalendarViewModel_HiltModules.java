/*
 * Adds SessionCalendarViewModel to two maps keyed by its class. BindsModule binds the view model
 * itself, typed as ViewModel, and KeyModule contributes a true value under the same key to the
 * HiltViewModelMap key set, so both entries refer to one class.
 */
package com.dravinix.eap.presentation.session_calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SessionCalendarViewModel_HiltModules {
  /**
   * The private constructor blocks instances, because this class only serves as a container for
   * the two modules.
   */
  private SessionCalendarViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @ClassKey(SessionCalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SessionCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @ClassKey(SessionCalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
