package com.dravinix.eap.presentation.session_calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SessionCalendarViewModel_HiltModules {
  private SessionCalendarViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key must equal the string returned by KeyModule.provide, because Hilt matches the
     * two to find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.session_calendar.SessionCalendarViewModel")
    public abstract ViewModel binds(SessionCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds this view model's class name to the set of keys Hilt is allowed to create.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.session_calendar.SessionCalendarViewModel";
    }
  }
}
