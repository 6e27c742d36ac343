package com.dravinix.gmc.presentation.referral;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareTheLoveViewModel_HiltModules {
  private ShareTheLoveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This class name must equal the StringKey in BindsModule, because the key set and the view
      // model map are matched by it.
      return "com.dravinix.gmc.presentation.referral.ShareTheLoveViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A rename or move of the view model requires this key and the KeyModule string to change
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.gmc.presentation.referral.ShareTheLoveViewModel")
    public abstract ViewModel binds(ShareTheLoveViewModel viewModel);
  }
}
