package com.dravinix.gmc.presentation.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GMCInviteViewModel_HiltModules {
  private GMCInviteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule adds, the class's full name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.gmc.presentation.invite.GMCInviteViewModel")
    public abstract ViewModel binds(GMCInviteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the invite view model's name to the set of keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.gmc.presentation.invite.GMCInviteViewModel";
    }
  }
}
