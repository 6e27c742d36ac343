package com.dravinix.setting.presentation.family_sharing.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FamilySharingFaqViewModel_HiltModules {
  private FamilySharingFaqViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string in KeyModule, so the map entry and the key set refer to the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.setting.presentation.family_sharing.faq.FamilySharingFaqViewModel")
    public abstract ViewModel binds(FamilySharingFaqViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the StringKey above and to the view model's fully qualified class name.
      return "com.dravinix.setting.presentation.family_sharing.faq.FamilySharingFaqViewModel";
    }
  }
}
