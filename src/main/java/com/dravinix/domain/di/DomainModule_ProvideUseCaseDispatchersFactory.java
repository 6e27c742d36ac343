/*
 * Supplies UseCaseDispatchers from the module's provideUseCaseDispatchers, which takes no inputs,
 * so create() hands out one shared factory instead of a new one each time.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideUseCaseDispatchersFactory implements Factory<UseCaseDispatchers> {
  @Override
  public UseCaseDispatchers get() {
    // Still calls the module on every get(); only the factory is shared, not the dispatchers it
    // returns.
    return provideUseCaseDispatchers();
  }

  public static DomainModule_ProvideUseCaseDispatchersFactory create() {
    // InstanceHolder is initialized by the JVM on first access, so the single instance is built
    // lazily and only once, even when threads race.
    return InstanceHolder.INSTANCE;
  }

  public static UseCaseDispatchers provideUseCaseDispatchers() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideUseCaseDispatchers());
  }

  private static final class InstanceHolder {
    private static final DomainModule_ProvideUseCaseDispatchersFactory INSTANCE = new DomainModule_ProvideUseCaseDispatchersFactory();
  }
}
