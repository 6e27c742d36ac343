/*
 * Registers TherapistProfileViewModel with Hilt's view-model maps. BindsModule puts the instance
 * under its class key in the HiltViewModelMap, and KeyModule adds the same class key to the key
 * set, so Hilt treats the view model as injectable.
 */
package com.dravinix.circles.presentation.therapist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class TherapistProfileViewModel_HiltModules {
  private TherapistProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(TherapistProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TherapistProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(TherapistProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is always true.
      return true;
    }
  }
}
