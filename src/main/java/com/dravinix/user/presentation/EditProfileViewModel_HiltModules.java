package com.dravinix.user.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder of the two Hilt modules that register EditProfileViewModel. It cannot be instantiated.
 */
public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and must equal the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.user.presentation.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set, alongside the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.user.presentation.EditProfileViewModel";
    }
  }
}
