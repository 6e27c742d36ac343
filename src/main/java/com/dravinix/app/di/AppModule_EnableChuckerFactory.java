/*
 * Supplies the enableChucker flag from AppModule.INSTANCE, boxed as a Boolean; create() hands out
 * one shared factory.
 */
package com.dravinix.app.di;

import dagger.internal.Factory;

public final class AppModule_EnableChuckerFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return enableChucker();
  }

  public static AppModule_EnableChuckerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean enableChucker() {
    // A primitive boolean cannot be null, so unlike the String factories this skips the null
    // check.
    return AppModule.INSTANCE.enableChucker();
  }

  private static final class InstanceHolder {
    private static final AppModule_EnableChuckerFactory INSTANCE = new AppModule_EnableChuckerFactory();
  }
}
