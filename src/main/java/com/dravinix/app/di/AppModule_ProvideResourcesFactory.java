/*
 * Supplies Resources for injection by resolving the Application from its provider on each get()
 * and passing it to AppModule.INSTANCE.provideResources.
 */
package com.dravinix.app.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideResourcesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Resources get() {
    // The Application is resolved again on every call, and this factory keeps no Resources of its
    // own.
    return provideResources(appProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideResourcesFactory(appProvider);
  }

  public static Resources provideResources(Application app) {
    // A null Resources from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources(app));
  }
}
