package com.dravinix.setting.presentation.family_sharing.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FamilySharingInviteViewModel_HiltModules {
  private FamilySharingInviteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule provides, or the view model cannot be found by its
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.setting.presentation.family_sharing.invite.FamilySharingInviteViewModel")
    public abstract ViewModel binds(FamilySharingInviteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the BindsModule key and to the view model's fully qualified class
      // name.
      return "com.dravinix.setting.presentation.family_sharing.invite.FamilySharingInviteViewModel";
    }
  }
}
