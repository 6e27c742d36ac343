package com.dravinix.eap.presentation.view_request_booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The map key in BindsModule and the string in KeyModule must stay identical, character for
 * character.
 */
public final class ViewBookingRequestViewModel_HiltModules  {
  private ViewBookingRequestViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Registers the view model in the ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.view_request_booking.ViewBookingRequestViewModel")
    public abstract ViewModel binds(ViewBookingRequestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same class name to the key set so the map entry above can be matched to it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.view_request_booking.ViewBookingRequestViewModel";
    }
  }
}
