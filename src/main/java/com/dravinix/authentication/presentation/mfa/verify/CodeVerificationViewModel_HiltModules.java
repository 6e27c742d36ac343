package com.dravinix.authentication.presentation.mfa.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules for {@link CodeVerificationViewModel} injection.
 */
public final class CodeVerificationViewModel_HiltModules {
  private CodeVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by its fully qualified class name. The key string must
     * stay equal to that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.authentication.presentation.mfa.verify.CodeVerificationViewModel")
    public abstract ViewModel binds(CodeVerificationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a key set, so it must be kept identical to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.authentication.presentation.mfa.verify.CodeVerificationViewModel";
    }
  }
}
