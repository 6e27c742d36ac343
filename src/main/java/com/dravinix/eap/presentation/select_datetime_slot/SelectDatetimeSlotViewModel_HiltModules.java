/*
 * Registers SelectDatetimeSlotViewModel with Hilt's ViewModel lookup. BindsModule adds the
 * instance to the Hilt ViewModel map under its class key, and KeyModule adds that same key to the
 * key set. The two ClassKey values must match.
 */
package com.dravinix.eap.presentation.select_datetime_slot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SelectDatetimeSlotViewModel_HiltModules {
  private SelectDatetimeSlotViewModel_HiltModules() {
  }

  /**
   * Binds {@link com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotViewModel}
   * into hilt ViewModel map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectDatetimeSlotViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectDatetimeSlotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SelectDatetimeSlotViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. The entry's ClassKey is what records the view model type.
      return true;
    }
  }
}
