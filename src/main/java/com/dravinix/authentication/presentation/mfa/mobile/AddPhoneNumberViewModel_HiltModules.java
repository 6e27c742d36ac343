package com.dravinix.authentication.presentation.mfa.mobile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPhoneNumberViewModel_HiltModules {
  private AddPhoneNumberViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dravinix.authentication.presentation.mfa.mobile.AddPhoneNumberViewModel")
    public abstract ViewModel binds(AddPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Renaming or moving the ViewModel requires updating this literal and the map key above.
      return "com.dravinix.authentication.presentation.mfa.mobile.AddPhoneNumberViewModel";
    }
  }
}
