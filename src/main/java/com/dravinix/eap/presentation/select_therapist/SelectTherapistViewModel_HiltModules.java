/*
 * Registers SelectTherapistViewModel with Hilt's ViewModel lookup. BindsModule maps its class key
 * to the instance in the Hilt ViewModel map, and KeyModule adds that key to the key set. The two
 * ClassKey values must agree.
 */
package com.dravinix.eap.presentation.select_therapist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SelectTherapistViewModel_HiltModules {
  private SelectTherapistViewModel_HiltModules() {
  }

  /**
   * Binds {@link com.dravinix.eap.presentation.select_therapist.SelectTherapistViewModel}
   * into hilt ViewModel map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectTherapistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectTherapistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SelectTherapistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. The entry's ClassKey is what records the view model type.
      return true;
    }
  }
}
