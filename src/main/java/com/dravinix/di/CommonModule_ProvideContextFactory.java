/*
 * Dagger factory for the Context binding. get pulls a Context from the supplied provider on each
 * call and passes it through CommonModule's provideContext, with no caching.
 */
package com.dravinix.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static CommonModule_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideContext(context));
  }
}
