/*
 * Dagger factory for UserManager. Each get asks the provider for a Context and builds the result
 * through CommonModule's provideUserManager; this factory keeps no instance between calls.
 */
package com.dravinix.di;

import android.content.Context;

import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideUserManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(contextProvider.get());
  }

  public static CommonModule_ProvideUserManagerFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ProvideUserManagerFactory(contextProvider);
  }

  public static UserManager provideUserManager(Context context) {
    // A null result from the module method ends in NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUserManager(context));
  }
}
