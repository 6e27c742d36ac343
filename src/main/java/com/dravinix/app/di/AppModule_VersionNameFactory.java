/*
 * Supplies the versionName String from AppModule.INSTANCE and rejects null; with no inputs,
 * create() returns one shared factory instance.
 */
package com.dravinix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_VersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return versionName();
  }

  public static AppModule_VersionNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String versionName() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.versionName());
  }

  /**
   * The holder defers building that instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final AppModule_VersionNameFactory INSTANCE = new AppModule_VersionNameFactory();
  }
}
