/*
 * Supplies the base URL String from AppModule.INSTANCE.baseUrl() and rejects null; with no
 * dependencies, create() hands out one shared factory.
 */
package com.dravinix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_BaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return baseUrl();
  }

  public static AppModule_BaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String baseUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.baseUrl());
  }

  /**
   * The holder builds the shared instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AppModule_BaseUrlFactory INSTANCE = new AppModule_BaseUrlFactory();
  }
}
