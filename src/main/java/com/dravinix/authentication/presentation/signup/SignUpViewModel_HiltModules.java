package com.dravinix.authentication.presentation.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules for {@link SignUpViewModel} injection.
 */
public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the map under its fully qualified class name. The key must equal
     * that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.authentication.presentation.signup.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to the key set, and must be kept identical to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.authentication.presentation.signup.SignUpViewModel";
    }
  }
}
